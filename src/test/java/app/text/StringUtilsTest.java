/*
 * Checks that isNotEmpty is false for null and for the empty string and true for a word.
 */
package app.text;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest {

    @Test public void isNotEmpty() {
        assertFalse(StringUtils.isNotEmpty(null));
        assertFalse(StringUtils.isNotEmpty(""));
        assertTrue(StringUtils.isNotEmpty("word"));
    }
}
