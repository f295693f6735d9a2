/*
 * Walks an object graph and checks each field against its annotations by reflection. validate
 * unwraps iterables, map values and object arrays; for any other object it reads each declared
 * field, recurses into non-null values marked Validated, and runs every ValidationRule's validator
 * on the value. The first rule that fails ends the walk with a ValidateException.
 */
package plus.jdk;

import java.lang.reflect.Field;
import java.util.Map;

import plus.jdk.ananotaions.Validated;
import plus.jdk.ananotaions.ValidationRule;
import plus.jdk.common.IValidator;
import plus.jdk.common.ValidateException;

public class FormatValidator {

    public void validate(Object object) throws ValidateException {

        // Containers are not checked themselves: only their non-null elements are validated, and
        // for a Map only the values, never the keys.
        if (object instanceof Iterable) {
            for (var obj : (Iterable) object) {
                if (obj != null) {
                    validate(obj);
                }
            }
            return ;
        } else if (object instanceof Map) {
            for (var obj : ((Map) object).values()) {
                if (obj != null) {
                    validate(obj);
                }
            }
            return ;
        }

        if (object instanceof Object[]) {
            for (var obj : (Object[]) object) {
                if (obj != null) {
                    validate(obj);
                }
            }
            return ;
        }


        // Only fields declared by the object's own class are seen, not inherited ones, and the
        // top-level argument must be non-null because getClass is called on it.
        var fields = object.getClass().getDeclaredFields();

        for (var field : fields) {
            if (!field.trySetAccessible()) {
                continue;
            }

            var name = field.getName();
            Object value = null;

            try {
                // If reading fails, value stays null, so a required rule on this field then
                // throws.
                value = field.get(object);
            } catch (Exception ignored) {}

            // 内层递归验证
            var validated = field.getAnnotation(Validated.class);
            if (validated != null && validated.validate() && value != null) {
                validate(value);
            }

            var  validationRules = field.getDeclaredAnnotationsByType(ValidationRule.class);

            for (var rule : validationRules) {
                IValidator validator;

                try {
                    // If the validator class cannot be instantiated, the whole rule is skipped,
                    // including its required check.
                    validator = rule.validator().newInstance();
                } catch (Exception ignored) {
                    continue;
                }

                if (rule.required() && value == null) {
                    throw new ValidateException(rule.message());
                }

                validator.validate(rule, name, value, field, object, rule.args());
            }
        }
    }
}
