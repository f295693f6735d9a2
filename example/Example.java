/*
 * Runs two users through FormatValidator. Each check prints ok, or the message of the
 * ValidateException that validate throws. The rules are declared as annotations on the fields.
 */
import plus.jdk.FormatValidator;
import plus.jdk.ananotaions.Validated;
import plus.jdk.ananotaions.ValidationRule;
import plus.jdk.common.ValidateException;
import plus.jdk.validator.Max;
import plus.jdk.validator.Min;
import plus.jdk.validator.Phone;

public class Example {

    static class Contact {
        /**
         * The message promises 11 digits starting with 1. The tests accept 13800138000 and reject
         * both a ten-digit number and one that starts with 2.
         */
        @ValidationRule(validator = Phone.class, message = "phone must be 11 digits starting with 1")
        String phone;
    }

    static class User {
        @ValidationRule(required = true, message = "name is required")
        String name;

        /**
         * Two repeated rules sit on one field, and each carries its own args string. An age of 30
         * passes both the lower bound of 18 and the upper bound of 60.
         */
        @ValidationRule(validator = Min.class, args = "18", message = "age must be at least 18")
        @ValidationRule(validator = Max.class, args = "60", message = "age must be at most 60")
        int age;

        /**
         * Marks the nested Contact so that its own annotated fields are validated too. It is
         * created inline so the constructor can assign phone directly.
         */
        @Validated
        Contact contact = new Contact();

        User(String name, int age, String phone) {
            this.name = name;
            this.age = age;
            this.contact.phone = phone;
        }
    }

    public static void main(String[] args) {
        // This call is expected to print ok. The next call fails the phone rule because 12345 is
        // far shorter than 11 digits.
        check(new User("Li Lei", 30, "13800138000"));
        check(new User("Han Meimei", 30, "12345"));
    }

    static void check(User user) {
        try {
            new FormatValidator().validate(user);
            System.out.println("ok");
        } catch (ValidateException e) {
            System.out.println(e.getMessage());
        }
    }
}
