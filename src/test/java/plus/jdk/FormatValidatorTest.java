/*
 * Unit tests for FormatValidator that annotate small classes with ValidationRule and Validated,
 * call validate, and assert either no exception or the exact ValidateException message. They cover
 * required fields, custom validators receiving args, paired Min and Max bounds, and the Phone
 * rule. They also cover recursion into annotated fields, lists, maps and arrays, including null
 * and unannotated values.
 */
package plus.jdk;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import plus.jdk.ananotaions.Validated;
import plus.jdk.ananotaions.ValidationRule;
import plus.jdk.common.IValidator;
import plus.jdk.common.ValidateException;
import plus.jdk.validator.Max;
import plus.jdk.validator.Min;
import plus.jdk.validator.Phone;

class FormatValidatorTest {

    /**
     * Throws with its args string as the message, so asserting on the message shows which args
     * reached the validator.
     */
    public static class ArgsInMessage implements IValidator {
        @Override
        public void validate(ValidationRule rule, String fieldName, Object fieldValue, Field field, Object input, String args) throws ValidateException {
            throw new ValidateException(args);
        }
    }

    /**
     * Has no no-arg constructor. The fieldRules test expects a rule naming this class to pass,
     * even though its inherited validate would throw "not created".
     */
    public static class NoDefaultConstructor extends ArgsInMessage {
        public NoDefaultConstructor(String unused) {}
    }

    static class Rules {
        @ValidationRule(required = true, message = "name required")
        String name;
        @ValidationRule(validator = NoDefaultConstructor.class, args = "not created")
        String skipped = "x";
    }

    static class Custom {
        @ValidationRule(validator = ArgsInMessage.class, args = "got args")
        String custom = "x";
    }

    /**
     * Uses a boxed Integer so that null can be tested. The values 17 and 61 fail, and the bounds
     * 18 and 60 are inclusive.
     */
    static class Age {
        @ValidationRule(validator = Min.class, args = "18", message = "too young")
        @ValidationRule(validator = Max.class, args = "60", message = "too old")
        Integer age;
        Age(Integer age) { this.age = age; }
    }

    static class Contact {
        @ValidationRule(validator = Phone.class, message = "bad phone")
        String phone;
        Contact(String phone) { this.phone = phone; }
    }

    /**
     * The unchecked field has validate = false, so a bad Contact there passes while one in checked
     * fails.
     */
    static class Holder {
        @Validated
        Contact checked;
        @Validated(validate = false)
        Contact unchecked;
        Holder(Contact checked, Contact unchecked) { this.checked = checked; this.unchecked = unchecked; }
    }

    /**
     * Returns the message of the ValidateException that validate must throw; the assertion fails
     * if nothing is thrown.
     */
    private static String message(Object object) {
        return assertThrows(ValidateException.class, () -> new FormatValidator().validate(object)).getMessage();
    }

    private static void passes(Object object) {
        assertDoesNotThrow(() -> new FormatValidator().validate(object));
    }

    @Test
    void fieldRules() {
        assertEquals("name required", message(new Rules()));
        Rules rules = new Rules();
        rules.name = "set";
        passes(rules);
        assertEquals("got args", message(new Custom()));
    }

    @Test
    void minAndMaxOnOneField() {
        assertEquals("too young", message(new Age(17)));
        assertEquals("too old", message(new Age(61)));
        passes(new Age(18));
        passes(new Age(60));
        // A null value skips both Min and Max instead of failing either one.
        passes(new Age(null));
    }

    @Test
    void phone() {
        passes(new Contact("13800138000"));
        passes(new Contact(null));
        // Ten digits fails here; the next line has eleven digits but fails on its leading 2.
        assertEquals("bad phone", message(new Contact("1380013800")));
        assertEquals("bad phone", message(new Contact("23800138000")));
    }

    @Test
    void nesting() {
        Contact good = new Contact("13800138000");
        Contact bad = new Contact("x");
        // The null unchecked field plays no part; the failure comes from the bad Contact in
        // checked.
        assertEquals("bad phone", message(new Holder(bad, null)));
        passes(new Holder(good, bad));
        // Each element of a list, each map value and each array element is validated, so one bad
        // Contact fails the whole container.
        assertEquals("bad phone", message(List.of(good, bad)));
        assertEquals("bad phone", message(Map.of("a", good, "b", bad)));
        assertEquals("bad phone", message(new Contact[] {good, bad}));
        // Null elements and null map values are skipped, and elements without rules, such as a
        // String and an Integer, pass.
        passes(Arrays.asList(good, null));
        passes(Collections.singletonMap("a", null));
        passes(new Contact[] {null});
        passes(List.of("a", 1));
    }
}
