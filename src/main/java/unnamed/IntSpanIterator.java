/*
 * Walks an arithmetic int sequence by holding the value to give next and a flag, instead of
 * counting the elements. This way the last value is still given when it sits at Integer.MAX_VALUE
 * or MIN_VALUE.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Named only by InsertionAdapter.randomAlphaString, which nothing calls: walks an IntSpan; hasNext
 * is false once the last value has been given.
 */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IntSpanIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        // The sum is taken as a long, so stepping past the int range ends the walk instead of
        // wrapping around. For example, first 5, last 9, step 3 gives 5 and then 8, because 8 + 3
        // = 11 is past 9.
        long following = (long) value + this.step;
        if (this.step > 0 ? following > this.last : following < this.last) {
            this.hasNext = false;
        } else {
            this.next = (int) following;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
