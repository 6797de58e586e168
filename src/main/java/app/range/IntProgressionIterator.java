package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int end;

    private boolean hasMore;
    private int nextValue;

    /**
     * The end value should be first plus a whole number of steps, since iteration stops only on an
     * exact match with end.
     */
    public IntProgressionIterator(int first, int end, int step) {
        this.step = step;
        if (step > 0) {
            hasMore = first <= end;
        } else {
            hasMore = first >= end;
        }

        this.end =  end;
        // An empty progression parks nextValue on end with hasMore false, so nextInt throws at
        // once.
        nextValue = hasMore ? first : end;
    }

    @Override public boolean hasNext() {
        return hasMore;
    }

    @Override public int nextInt() {
        int answer = nextValue;

        // The value equal to end is returned last; after it hasNext reports false.
        if (answer == end) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            nextValue+=step;
        }

        return answer;
    }
}
