package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes DER (definite-length) encodings to a stream, and gives their sizes.
 */
public final class EncodingWriter {
    public final OutputStream out;

    public EncodingWriter(OutputStream out) {
        this.out = out;
    }

    /**
     * Bytes of the length field for a content of the given length: 1 below 128, else 1 plus the
     * bytes of the length itself (300 needs 3: 0x82 0x01 0x2C).
     */
    public static int varintSize(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 2;
        while ((length >>>= 8) != 0) {
            size++;
        }
        return size;
    }

    /** Bytes of a whole encoding: the tag byte when withTag, the length field and the content. */
    public static int lengthPrefixedSize(int length, boolean withTag) {
        return (withTag ? 1 : 0) + varintSize(length) + length;
    }

    /** Writes the tag byte (when withTag), the length field and the contents. */
    public void writeBytes(int tag, boolean withTag, byte[] contents) throws IOException {
        if (withTag) {
            this.out.write(tag);
        }
        writeLength(contents.length);
        this.out.write(contents);
    }

    /** The length field: one byte below 128, else 0x80 | count followed by the big-endian length. */
    public void writeLength(int length) throws IOException {
        if (length < 128) {
            this.out.write(length);
            return;
        }
        byte[] buffer = new byte[5];
        int index = 5;
        int value = length;
        do {
            buffer[--index] = (byte) value;
            value >>>= 8;
        } while (value != 0);
        int count = 5 - index;
        buffer[--index] = (byte) (0x80 | count);
        this.out.write(buffer, index, 5 - index);
    }
}
