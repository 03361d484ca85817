/*
 * Bidirectional iterator over the trie part of a persistent vector whose nodes hold 32 entries,
 * read five index bits per level. The trie array caches the path of nodes from the root down to
 * the current leaf. next and previous move index by one and refill only the levels whose index
 * bits changed, and atTail marks the position past the last element.
 */
package unnamed;

public final class PersistentVectorIterator3 extends PersistentVectorIteratorBase {
    public Object[] trie;
    public int height;
    /**
     * True when index equals the end; the cached path then still points at the last leaf, so the
     * first previous call can read it without a refill.
     */
    public boolean atTail;
    /** The end of the trie's positions (its size); the owner's tail starts there. */
    public final int tailOffset;

    /**
     * index may equal step, which is the end; the path is then filled for index − 1. level is the
     * number of path slots, with the root at slot 0 and the leaf at level − 1.
     */
    public PersistentVectorIterator3(Object[] array, int index, int step, int level) {
        super(index, step);
        this.tailOffset = step;
        this.height = level;
        Object[] objArr = new Object[level];
        this.trie = objArr;
        this.atTail = index == step;
        objArr[0] = array;
        fillPath(index - (index == step ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // index & 31 picks the slot in the leaf from the low five bits; for example, index 70
        // reads slot 6.
        return ((Object[]) this.trie[this.height - 1])[index & 31];
    }

    // Walks down the trie from level i2, five bits of the index per level
    public final void fillPath(int i, int i2) {
        // The shift starts at (height − i2) × 5 and drops by 5 for each deeper level. With height
        // 3 and i2 = 1, the next node is chosen at shift 10 and the leaf at shift 5.
        int i3 = (this.height - i2) * 5;
        int i4 = i2;
        while (i4 < this.height) {
            Object[] objArr = this.trie;
            Object obj = ((Object[]) objArr[i4 - 1])[AndroidUtils.extractBits(
                    i,
                    i3
            )];
            objArr[i4] = obj;
            i4++;
            i3 -= 5;
        }
    }

    /**
     * Counts how many low five-bit groups of index equal i (0 after a step forward, 31 after a
     * step back), which is how many levels wrapped. It then refills the path from height − groups
     * down, leaving higher nodes unchanged.
     */
    public final void popTo(int i) {
        int i2 = 0;
        while (AndroidUtils.extractBits(index, i2) == i) {
            i2 += 5;
        }
        if (i2 > 0) {
            fillPath(index, (this.height - 1) - (i2 / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            int i = index + 1;
            index = i;
            // Reaching size sets atTail and keeps the current path instead of refilling it for a
            // position past the end.
            if (i == size) {
                atTail = true;
                return currentElement;
            }
            popTo(0);
            return currentElement;
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;
            // Coming back from the end, the path already points at the last leaf (see the
            // constructor and next), so no refill is needed.
            if (atTail) {
                atTail = false;
                return currentElement();
            }
            popTo(31);
            return currentElement();
        }
        ErrorReporter.noSuchElement();
        return null;
    }
}
