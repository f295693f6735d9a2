/*
 * Checked exception that carries the failing rule's message text.
 */
package plus.jdk.common;

public class ValidateException extends Exception {
    public ValidateException(String message) {
        super(message);
    }
}
