/*
 * Checks two ReflectUtil helpers. isImplement tells whether an object's class implements an
 * interface. annotated tells whether an object's class carries an annotation and returns false for
 * null.
 */
package plus.jdk;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import plus.jdk.ananotaions.Validated;
import plus.jdk.common.IValidator;
import plus.jdk.common.ReflectUtil;
import plus.jdk.validator.DefaultValidator;

class ReflectUtilTest {

    /**
     * A class-level marker that only the annotated check uses.
     */
    @Validated
    static class Marked {}

    @Test
    void isImplementAndAnnotated() {
        assertTrue(ReflectUtil.isImplement(new DefaultValidator(), IValidator.class));
        assertFalse(ReflectUtil.isImplement(new Marked(), IValidator.class));
        assertTrue(ReflectUtil.annotated(new Marked(), Validated.class));
        assertFalse(ReflectUtil.annotated(null, Validated.class));
    }
}
