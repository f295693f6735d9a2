/*
 * Describes one check on a field and can be repeated through ValidationRules. FormatValidator
 * creates the validator class, passes args to it as a raw string, rejects a null value when
 * required is set, and uses message as the failure text.
 */
package plus.jdk.ananotaions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import plus.jdk.common.IValidator;
import plus.jdk.validator.DefaultValidator;

@Inherited
@Target({ElementType.FIELD}) // FIELD：表明是成员字段
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(ValidationRules.class)
public @interface ValidationRule {
    Class<? extends IValidator> validator() default  DefaultValidator.class; // 验证器
    String args() default "";
    boolean required() default false;
    String message() default "invalid params";
}
