/*
 * Iterator over the bytes of one of five byte-string kinds. Each constructor records a kind tag,
 * the source and its size; next switches on the tag to cast the source and read byteAt at the
 * current position. Position only moves forward from 0 to size, so each byte is returned once, in
 * order.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.Iterator;

public final class PrimitiveIterator implements Iterator {
    /**
     * 0, 1, 2 and 3 mean ByteString1, ByteString3, ByteString2 and ByteString4. Any other value,
     * set to 4 here, means ByteString.
     */
    public final byte kind;
    /**
     * Stored as Object because its real type varies; kind tells next which cast to apply.
     */
    public final Object source;
    /**
     * Index of the next byte to return; it reaches size once every byte has been returned.
     */
    public int position;
    /**
     * The size is taken once at construction, so hasNext compares against this snapshot and does
     * not call the source again.
     */
    public final int size;

    public PrimitiveIterator(final ByteString2 source) {
        this.kind = 2;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    public PrimitiveIterator(final ByteString source) {
        super();
        this.kind = 4;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }
    public PrimitiveIterator(final ByteString1 source) {
        super();
        this.kind = 0;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }
    public PrimitiveIterator(final ByteString3 source) {
        super();
        this.kind = 1;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }
    public PrimitiveIterator(final ByteString4 source) {
        super();
        this.kind = 3;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }


    @Override
    public final boolean hasNext() {
        // Every kind uses the same bound check. Example: a 3-byte source gives true at positions
        // 0, 1 and 2, and false at 3.
        switch (kind) {
            case 0:
                return this.position < this.size;
            case 1:
                return this.position < this.size;
            case 2:
                return this.position < this.size;
            case 3:
                return this.position < this.size;
            default:
                return this.position < this.size;
        }
    }
    @Override
    public final Object next() {
        // Fields are copied to locals first, and position is advanced before byteAt reads the byte
        // at the old index.
        byte kind = this.kind;
        Byte value = null;
        Object source = this.source;
        int size = this.size;
        switch (kind) {
            case 0 : {
                int current = this.position;
                if (current < size) {
                    this.position = current + 1;
                    value = ((ByteString1) source).byteAt(current);
                } else {
                    // On exhaustion the iterator reports through ErrorReporter.noSuchElement, and
                    // value stays null for this kind.
                    ErrorReporter.noSuchElement();
                }
                return value;
            }
            case 1 : {
                int current = this.position;
                if (current < size) {
                    this.position = current + 1;
                    value = ((ByteString3) source).byteAt(current);
                } else {
                    ErrorReporter.noSuchElement();
                }
                return value;
            }
            case 2 : {
                int current = this.position;
                if (current < size) {
                    this.position = current + 1;
                    value = ((ByteString2) source).byteAt(current);
                } else {
                    ErrorReporter.noSuchElement();
                }
                return value;
            }
            case 3 : {
                int current = this.position;
                byte element;
                if (current < size) {
                    this.position = current + 1;
                    element = ((ByteString4) source).byteAt(current);
                } else {
                    ErrorReporter.noSuchElement();
                    // This kind returns a primitive byte, so it sets a zero where the other kinds
                    // leave null.
                    element = 0;
                }
                return element;
            }
            default:{
                int current = this.position;
                if (current < size) {
                    this.position = current + 1;
                    value = ((ByteString) source).byteAt(current);
                } else {
                    ErrorReporter.noSuchElement();
                }
                return value;
            }
        }
    }


    @Override
    public final void remove() {
        // Removal is refused for every kind, because all cases fall through to the same throw.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                throw new UnsupportedOperationException();
        }
    }
}
