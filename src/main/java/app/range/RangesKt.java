/*
 * Static helpers that pick the smaller or larger of two ints or longs, and build a descending
 * progression.
 */
package app.range;

class RangesKt extends RangeUtils {

    public static int minInt(int a, int b) {
        return a <= b ? a : b;
    }

    public static long minLong(long a, long b) {
        return a <= b ? a : b;
    }


    public static int maxInt(int a, int b) {
        return a >= b ? a : b;
    }

    public static long maxLong(long a, long b) {
        return a >= b ? a : b;
    }


    /**
     * Step -1 makes the progression run from `from` down toward `to`.
     */
    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

}
