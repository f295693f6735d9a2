/*
 * Keeps IValidator's empty default, so it accepts every value.
 */
package plus.jdk.validator;

import plus.jdk.common.IValidator;

public class DefaultValidator implements IValidator {

}
