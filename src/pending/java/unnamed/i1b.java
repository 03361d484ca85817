/*
 * Bidirectional iterator over elements split between a root array, walked by a mef iterator, and a
 * tail array. Positions the head iterator covers come from it, and later ones are read from tail.
 */
package unnamed;

public final class i1b extends IteratorBase {
    public final Object[] tail;
    public final mef headIterator;

    public i1b(int i, int i2, int i3, Object[] root, Object[] tail) {
        super(i, i2);
        this.tail = tail;
        // Rounds i2 - 1 down to a multiple of 32; for example, i2 = 70 gives 69 & -32 = 64.
        int rootSize = ((i2 - 1) & (-32));
        // A start index beyond rootSize begins the head iterator at its end.
        this.headIterator = new mef(root, i > rootSize ? rootSize : i, rootSize, i3);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // When out of range, it reports through ErrorReporter and then returns null instead of
            // throwing.
            ErrorReporter.report();
            return null;
        } else if (headIterator.hasNext()) {
            this.index++;
            return headIterator.next();
        } else {
            int i = index;
            this.index = i + 1;
            // A tail position is the index minus headIterator.offset.
            return this.tail[i - headIterator.offset];
        }
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorReporter.report();
            return null;
        } else if (!(index > headIterator.offset)) {
            this.index = index - 1;
            return headIterator.previous();
        } else {
            int index = this.index - 1;
            this.index = index;
            return this.tail[index - headIterator.offset];
        }
    }
}
