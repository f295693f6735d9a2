/*
 * Contract for field checks; the default method does nothing, so implementors override it only to
 * reject values.
 */
package plus.jdk.common;

import java.lang.reflect.Field;

import plus.jdk.ananotaions.ValidationRule;

public interface IValidator {
    default void validate(ValidationRule validationRule, String fieldName, Object fieldValue, Field field, Object input, String args) throws ValidateException {};
}
