/*
 * A list iterator over a persistent vector: the trie iterator covers the full 32-element leaves
 * and the tail array holds the rest. next and previous move the shared index and pick the trie or
 * the tail depending on where that index lies.
 */
package unnamed;

public final class PersistentVectorIterator2 extends PersistentVectorIteratorBase {
    public final Object[] tail;
    public final PersistentVectorIterator3 trieIterator;

    public PersistentVectorIterator2(int index, int size, int root, Object[] tree, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // This rounds size - 1 down to a multiple of 32. For size 70 that is 69 & -32 = 64, so
        // indices 0 to 63 lie in the trie and 64 to 69 in the tail.
        int tailOffset = size - 1 & -32;
        PersistentVectorIterator3 iterator = new PersistentVectorIterator3(
                tree, index > tailOffset ? tailOffset : index, tailOffset, root
        );
        this.trieIterator = iterator;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            PersistentVectorIterator3 iterator = this.trieIterator;
            Object result;
            // The trie is used until it is exhausted. After that, reads come from the tail.
            if (iterator.hasNext()) {
                this.index++;
                result = iterator.next();
            } else {
                // The tail offset is subtracted from the pre-increment index. With an offset of
                // 64, index 66 reads tail[2].
                int tailIndex = this.index++ - iterator.tailOffset;
                result = this.tail[tailIndex];
            }

            return result;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int currentIndex = this.index;
            PersistentVectorIterator3 iterator = this.trieIterator;
            Object result;
            // The index is decremented before the read, so with an offset of 64 an index of 65
            // becomes 64 and reads tail[0]. At exactly 64 the trie's previous element is taken
            // instead.
            if (currentIndex > iterator.tailOffset) {
                int previousIndex = --this.index;
                result = this.tail[previousIndex - iterator.tailOffset];
            } else {
                --this.index;
                result = iterator.previous();
            }

            return result;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }
}
