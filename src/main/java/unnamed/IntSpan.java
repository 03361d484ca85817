package unnamed;

import java.util.Iterator;

/**
 * Named only by InsertionAdapter.randomAlphaString, which nothing calls: the ints from first to
 * last (both included) by step, empty when first is past last in the step's direction.
 */
public final class IntSpan implements IntSequenceRange {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(this.first, this.last, this.step);
    }
}
