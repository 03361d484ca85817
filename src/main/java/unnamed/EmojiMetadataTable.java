package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata flatbuffer (the list, or one of its items), with the table reads
 * TranslatorManager's emoji constructor and EmojiEntry use under their names.
 */
public final class EmojiMetadataTable extends Table {
    public EmojiMetadataTable() {
    }

    public EmojiMetadataTable(int position, ByteBuffer buffer) {
        __reset(position, buffer);
    }

    /** The table's position in its buffer. */
    public int getPosition() {
        return this.bb_pos;
    }

    public ByteBuffer getBuffer() {
        return this.bb;
    }

    /** The offset of the field at vtableOffset from the table's position, or 0 when it is absent. */
    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    /** Where the elements of the vector field at fieldOffset start. */
    public int vectorStart(int fieldOffset) {
        return __vector(fieldOffset);
    }

    /** Item index of the list (field 6: a vector of tables); null when the list is absent. */
    public EmojiMetadataTable item(int index) {
        int offset = __offset(6);
        if (offset == 0) {
            return null;
        }
        return new EmojiMetadataTable(__indirect(__vector(offset) + index * 4), this.bb);
    }
}
