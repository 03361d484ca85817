/*
 * Iterates over a mutable persistent hash map builder, walking its trie through per-level node
 * buffers inherited from BaseIterator. Each call to next records the returned key so that remove
 * can delete it from the owner, after which the iterator rebuilds its buffer path from the new
 * root toward the following key. A snapshot of the owner's modification count, refreshed after
 * each of the iterator's own removals, makes next fail when the map is changed by other code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PersistentMapIterator extends BaseIterator {
    public Object currentKey;
    public boolean canRemove;
    public final MapBuilder owner;
    public int expectedModCount;

    public PersistentMapIterator(MapBuilder mapBuilder, NodeBuffer[] buffers) {
        super(mapBuilder.root, buffers);
        owner = mapBuilder;
        // The snapshot is taken at construction, so changes made before this point are not
        // detected.
        expectedModCount = owner.modCount;
    }

    /**
     * Rebuilds the buffer path from node down to the key, using five hash bits per level. Beyond
     * level 6 (level*5 > 30) the node is a collision node, scanned two slots at a time until
     * nodeKey is found. Otherwise the key's bit either marks a direct entry, loaded with pos at
     * its index, or leads into a child node, loaded with pos at the child and descended into
     * recursively.
     */
    public final void insertEntry(int newKeyHash, IndexedNode node, Object nodeKey, int level, int targetKeyHash, boolean modeExact) {
        boolean targetHashDiffers = false;
        NodeBuffer[] buffers = (NodeBuffer[]) nodes;
        if (level * 5 > 30) {
            buffers[level].load(node.buffer.length, 0, node.buffer);
            while (!Intrinsics.areEqual(buffers[level].items[buffers[level].pos], nodeKey)) {
                buffers[level].pos += 2;
            }
            index = level;
            return;
        }
        int newKeyHashIdx = 1 << ComposeUtils2.extractField(newKeyHash, level * 5);
        if (node.hasBit(newKeyHashIdx)) {
            int keyFirstIdx = node.indexOf(newKeyHashIdx);
            // In exact mode, when the entry's bit equals the target hash's bit at a level above
            // the current index, only that key/value pair is loaded into the buffer at the current
            // index.
            if (newKeyHashIdx == (modeExact ? 1 << ComposeUtils2.extractField(targetKeyHash, level * 5) : 0) && level < index) {
                targetHashDiffers = true;
            }
            if (targetHashDiffers) {
                buffers[index].load(2, 0, new Object[]{node.buffer[keyFirstIdx], node.buffer[keyFirstIdx + 1]});
                return;
            } else {
                buffers[level].load(Integer.bitCount(node.bitmap) * 2, keyFirstIdx, node.buffer);
                index = level;
                return;
            }
        }
        int newKeyHashCount = node.indexOfBit(newKeyHashIdx);
        IndexedNode childNode = node.childAt(newKeyHashCount);
        buffers[level].load(Integer.bitCount(node.bitmap) * 2, newKeyHashCount, node.buffer);
        insertEntry(newKeyHash, childNode, nodeKey, level + 1, targetKeyHash, modeExact);
    }

    @Override
    public final Object next() {
        // Any change to the owner not made through this iterator's remove is detected here.
        if (owner.modCount != expectedModCount) {
            ThrowHelper.throwConcurrentModification();
            return null;
        }
        if (hasNext) {
            NodeBuffer buffer = ((NodeBuffer[]) nodes)[index];
            // The key is read before super.next advances the buffer position.
            currentKey = buffer.items[buffer.pos];
            canRemove = true;
            return super.next();
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed only once after each call to next.
        if (!canRemove) {
            ErrorReporter.report();
            return;
        }
        // With elements left, the next key is saved before the removal and the path is rebuilt to
        // it from the new root, since the buffers were loaded from the trie as it stood before the
        // removal.
        boolean remove = hasNext;
        MapBuilder map = owner;
        if (remove) {
            if (!remove) {
                ErrorReporter.noSuchElement();
                return;
            }
            NodeBuffer buffer = ((NodeBuffer[]) nodes)[index];
            Object moveResultKey = buffer.items[buffer.pos];
            Object moveResultValue = currentKey;
            BorderModifierFactory.asMutable(map).remove(moveResultValue);
            // A null key hashes to 0.
            int moveResultKeyHash = moveResultKey != null ? moveResultKey.hashCode() : 0;
            insertEntry(moveResultKeyHash, map.root, moveResultKey, 0, moveResultValue != null ? moveResultValue.hashCode() : 0, true);
        } else {
            Object currentKey2 = currentKey;
            BorderModifierFactory.asMutable(map).remove(currentKey2);
        }
        currentKey = null;
        canRemove = false;
        // Syncing the count lets iteration continue after the iterator's own removal.
        expectedModCount = owner.modCount;
    }
}
