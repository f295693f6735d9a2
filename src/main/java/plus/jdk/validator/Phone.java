/*
 * Accepts a value whose string form is the digit 1 followed by exactly ten more digits; null
 * passes and args is not used.
 */
package plus.jdk.validator;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import plus.jdk.ananotaions.ValidationRule;
import plus.jdk.common.IValidator;
import plus.jdk.common.ValidateException;

public class Phone implements IValidator {
    @Override
    public void validate(ValidationRule validationRule, String fieldName, Object fieldValue, Field field, Object input, String args) throws ValidateException {
        if (fieldValue == null) {
            return;
        }

        // The pattern is compiled on every call, and matches requires the whole string, so
        // "12345678901" passes but the ten-character "1234567890" fails.
        Pattern p = Pattern.compile("^1\\d{10}$");

        Matcher m = p.matcher(String.valueOf(fieldValue));

        if (!m.matches()) {
            throw new ValidateException(validationRule.message());
        }
    }
}
