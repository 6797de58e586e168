/*
 * Represents a closed range of ints with step 1 on top of IntProgression, adding membership tests,
 * value equality and a first..last text form. A range counts as empty whenever its first value is
 * greater than its last.
 */
package app.range;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression {

    public static final  Companion Companion     = new Companion(null);
    /**
     * An empty instance, since first 1 is greater than last 0.
     */
    private static final          IntRange EMPTY        = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (isEmpty() && ((IntRange)other).isEmpty()) return true;
            return getFirst() == ((IntRange)other).getFirst() && getLast() == ((IntRange)other).getLast();
        }
        return false;
    }

    @Override public int hashCode() {
        // Empty ranges all hash to -1 to agree with equals; otherwise 2..4 hashes to 31*2+4 = 66.
        return isEmpty() ? -1 : 31 * getFirst() + getLast();
    }

    @Override public boolean isEmpty() { return getFirst() > getLast(); }

    @Override public String toString() {
        return getFirst() + ".." + getLast();
    }




    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker constructorMarker) {
           this();
        }
  }

}
