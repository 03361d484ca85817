/*
 * Tracks a walk through a tree of HiNode entries that starts at a fixed root node. It holds a
 * cursor, a state byte, a count and the last pending code point. reset returns the walk to its
 * starting point. isEmoji reads a flag from the cursor node's metadata table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiTracker {
    public final HiNode root;
    public int count;
    /**
     * Starts at 1, and reset sets it back to 1.
     */
    public byte state;
    public HiNode cursor;
    public HiNode current;
    public int pendingCodePoint;

    public EmojiTracker(HiNode hiNode) {
        this.state = 1;
        this.root = hiNode;
        this.cursor = hiNode;
    }

    /**
     * Only state, cursor and count are restored; current and pendingCodePoint keep their values.
     */
    public final void reset() {
        this.state = 1;
        this.cursor = this.root;
        this.count = 0;
    }

    public final boolean isEmoji() {
        FlatTable flatTable = this.cursor.metadata.getTable();
        // fieldOffset returns 0 when field slot 6 is absent. A present field counts as true when
        // its byte, read at the absolute index offset plus table position, is non-zero.
        int n = flatTable.fieldOffset(6);
        if (n != 0 && ((ByteBuffer)flatTable.buffer).get(n + flatTable.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.pendingCodePoint == 65039;
    }
}
