/*
 * Marks a field whose non-null value FormatValidator validates recursively; setting validate to
 * false turns that descent off.
 */
package plus.jdk.ananotaions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Validated {
    boolean validate() default true;
}
