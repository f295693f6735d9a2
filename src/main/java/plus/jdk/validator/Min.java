/*
 * Rejects a field value below the numeric bound given in args, comparing both as doubles; null
 * passes, and a value equal to the bound passes.
 */
package plus.jdk.validator;

import java.lang.reflect.Field;

import plus.jdk.ananotaions.ValidationRule;
import plus.jdk.common.IValidator;
import plus.jdk.common.ValidateException;

public class Min implements IValidator {
    @Override
    public void validate(ValidationRule validationRule, String fieldName, Object fieldValue, Field field, Object input, String args) throws ValidateException {
        if (fieldValue == null) {
            return;
        }

        // Parses the string form of the value: for example, Integer 5 with args "10" gives 5.0 <
        // 10.0 and throws, while non-numeric text throws NumberFormatException.
        double value = Double.parseDouble(String.valueOf(fieldValue));
        double argsValue = Double.parseDouble(args);

        if (value < argsValue) {
            throw new ValidateException(validationRule.message());
        }
    }
}
