/*
 * Fail-fast iterator over the hash trie of a HashMapBuilder that also supports remove. Before each
 * step it records the key under the cursor, so remove knows what to delete. After a removal that
 * leaves elements, it re-seeks its stack of NodeCursor levels from the new root to the key it was
 * about to visit. expectedModCount is checked on every next and refreshed after the iterator's own
 * removal, so only outside changes to the map take the concurrent-modification path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class HashNodeIterator extends TrieIterator {
    /**
     * Key returned by the last next; hasCurrent guards remove so that it acts at most once per
     * next.
     */
    public Object lastKey;
    public boolean hasCurrent;
    public final HashMapBuilder map;
    public int expectedModCount;

    public HashNodeIterator(final HashMapBuilder map, final NodeCursor[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Rebuilds the cursor stack from node down to key, using level as the key's hash and consuming
     * 5 bits per depth. Each level's cursor gets the node buffer with a limit of twice the
     * bitmap's bit count, pointing either at the key's entry or at the child being descended into.
     * stackIndex ends at the depth where the key sits. Example: depth 2 uses shift 10, depth 6
     * uses shift 30.
     */
    public final void insertNode(final int level, final HashTrieNode node, final Object key, final int depth) {
        final NodeCursor[] tempStack = (NodeCursor[]) this.stack;
        final int shift = depth * 5;

        // Past 30 bits (depth 7, shift 35) the bitmap is not consulted: the buffer is scanned from
        // index 0 in key-value pairs, two slots at a time, until the key matches.
        if (shift > 30) {
            // Max depth: walk the buffer until the cursor points at the key
            final NodeCursor levelEntry = tempStack[depth];
            final Object[] buffer = node.buffer;
            levelEntry.reset(buffer.length, 0, buffer);
            while (true) {
                final NodeCursor cursor = tempStack[depth];
                if (Intrinsics.areEqual(cursor.buffer[cursor.index], key)) {
                    break;
                }
                tempStack[depth].index += 2;
            }
            this.stackIndex = depth;
            return;
        }

        final int bitIndex = 1 << HashUtils.indexSegment(level, shift);

        if (node.hasEntry(bitIndex)) {
            // Entry exists at this bit: set up cursor pointing at the key
            final int entryIndex = node.entryIndex(bitIndex);
            tempStack[depth].reset(Integer.bitCount(node.bitmap) * 2, entryIndex, node.buffer);
            this.stackIndex = depth;
            return;
        }

        // Node exists at this bit: set up cursor pointing at child
        final int nodeIndexPos = node.nodeIndex(bitIndex);
        final HashTrieNode childNode = node.childAt(nodeIndexPos);
        tempStack[depth].reset(Integer.bitCount(node.bitmap) * 2, nodeIndexPos, node.buffer);

        this.insertNode(level, childNode, key, depth + 1);
    }

    @Override
    public final Object next() {
        if (this.map.modCount == this.expectedModCount) {
            if (this.hasNext) {
                // The key is read before super.next advances the cursor, so lastKey is the key
                // this call returns.
                final NodeCursor cur = ((NodeCursor[]) this.stack)[this.stackIndex];
                this.lastKey = cur.buffer[cur.index];
                this.hasCurrent = true;
                return super.next();
            }
            ErrorReporter.report();
            return null;
        }
        ThrowHelper.throwConcurrentModification();
        return null;
    }

    /** Removes the last returned key. */
    @Override
    public final void remove() {
        if (this.hasCurrent) {
            final boolean hasNext = this.hasNext;
            final HashMapBuilder map = this.map;
            // With elements left, the cursor's current key is saved before removal, because
            // removing lastKey can reshape the trie under the stack. insertNode then seeks that
            // key again from the new root using its hashCode, or 0 for a null key.
            if (hasNext) {
                if (!hasNext) {
                    ErrorReporter.report();
                    return;
                }
                final NodeCursor cur = ((NodeCursor[]) this.stack)[this.stackIndex];

                final Object currentKey = cur.buffer[cur.index];

                final Object lastKey = this.lastKey;
                MapCasts.asMutableMap(map).remove(lastKey);
                this.insertNode(
                        currentKey != null ? currentKey.hashCode() : 0,
                        map.root, currentKey, 0
                );
            } else {
                final Object lastKey = this.lastKey;
                MapCasts.asMutableMap(map).remove(lastKey);
            }

            this.lastKey = null;
            this.hasCurrent = false;
            // Resyncs with the map's modCount so the iterator's own removal does not make the next
            // call fail as a concurrent modification.
            this.expectedModCount = map.modCount;
            return;
        }
        ErrorReporter.report();
    }
}
