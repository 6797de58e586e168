/*
 * Checks the integer range type and the downTo helper: membership at both ends, equality and
 * hashing of empty ranges, the "a..b" text form, and a descending iterator that throws
 * NoSuchElementException once it is spent.
 */
package app.range;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;
import org.junit.Test;

public class RangesTest {

    @Test public void intRangeContainsEqualsAndPrints() {
        IntRange range = new IntRange(2, 4);
        assertTrue(range.contains(2) && range.contains(4));
        assertFalse(range.contains(5));
        // A range whose start is past its end is empty, so 1..0 and 5..3 must be equal and hash
        // alike.
        assertEquals(new IntRange(1, 0), new IntRange(5, 3));
        assertEquals(new IntRange(1, 0).hashCode(), new IntRange(5, 3).hashCode());
        assertEquals("2..4", range.toString());
    }

    @Test public void downToCountsDownAndStops() {
        // The cast lets nextInt return primitive ints.
        IntIterator it = (IntIterator) RangesKt.downTo(5, 2).iterator();
        for (int expected = 5; expected >= 2; expected--) assertEquals(expected, it.nextInt());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::nextInt);
    }
}
