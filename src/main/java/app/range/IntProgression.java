package app.range;

import java.util.Iterator;

/**
 * Values from first by step, up to the last one the steps reach.
 */
public class IntProgression implements Iterable<Integer> {

    public static final Companion Companion = new Companion();

    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int first, int end, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.step = step;
        // As Kotlin: end is moved back to first plus a whole number of steps; the modulo of the
        // difference is taken by parts so that it can't overflow.
        if (step > 0 && first <= end) last = end - mod(mod(end, step) - mod(first, step), step);
        else if (step < 0 && first >= end) last = end + mod(mod(first, -step) - mod(end, -step), -step);
        else last = end;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public int getFirst() { return first; }

    public int getLast() { return last; }

    public boolean isEmpty() { return step > 0 ? first > last : first < last; }

    @Override public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public static final class Companion {
        private Companion() { }

        public IntProgression fromClosedRange(int from, int to, int step) {
            return new IntProgression(from, to, step);
        }
    }
}
