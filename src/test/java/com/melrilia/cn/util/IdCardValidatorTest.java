/*
 * Checks IdCardValidator.isValid on one valid 18-character ID, then on a wrong check character, an
 * impossible date, a short number and null.
 */
package com.melrilia.cn.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The id card check that the bank card and withdraw forms apply. */
public class IdCardValidatorTest {
    @Test
    public void acceptsAnIdWithItsCheckCharacter() {
        assertTrue(IdCardValidator.isValid("11010519491231002X"));
    }

    @Test
    public void refusesWrongCheckDatesAndShapes() {
        // This keeps the first 17 characters of the valid ID but ends in 1 instead of X.
        assertFalse(IdCardValidator.isValid("110105194912310021"));
        // The birth date digits read 19491331, which gives month 13.
        assertFalse(IdCardValidator.isValid("110105194913310025"));
        // At fourteen characters this is too short for the 18-character form.
        assertFalse(IdCardValidator.isValid("11010519491231"));
        // null must give false rather than throw.
        assertFalse(IdCardValidator.isValid(null));
    }
}
