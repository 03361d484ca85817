package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte array read from the front: position is the next byte to read and limit the end of the
 * readable bytes. Multi-byte values are big-endian. Reading past limit is not checked here; it
 * fails when it runs past the end of data.
 */
public final class CssStream {
    public byte[] data;
    public int position;
    public int limit;

    public CssStream() {
        this.data = new byte[0];
    }

    public CssStream(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public CssStream(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Empties the stream with room for limit bytes, keeping the current array when it is large
     * enough.
     */
    public final void reset(int limit) {
        reset(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    /**
     * Reads data from the start, up to limit.
     */
    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void resetData(int limit, byte[] data) {
        reset(limit, data);
    }

    public final void resetTo(int limit, byte[] data) {
        reset(limit, data);
    }

    public final void setData(int limit, byte[] data) {
        reset(limit, data);
    }

    public final void wrap(int limit, byte[] data) {
        reset(limit, data);
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final int remaining() {
        return bytesLeft();
    }

    public final int bytesRemaining() {
        return bytesLeft();
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " out of 0.." + this.data.length);
        }
        this.limit = limit;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " out of 0.." + this.limit);
        }
        this.position = position;
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final void skip(int count) {
        skipBytes(count);
    }

    /**
     * Copies length bytes into buffer starting at offset.
     */
    public final void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public final void readInto(int offset, int length, byte[] buffer) {
        readBytes(offset, length, buffer);
    }

    public final byte readByte() {
        return this.data[this.position++];
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * Reads an unsigned 32-bit value that must fit an int.
     */
    public final int readFirstChunk() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readLong() {
        long high = readUnsignedInt();
        return (high << 32) | readUnsignedInt();
    }

    /**
     * Reads four bytes of which only the low seven bits each count, as in ID3 sizes.
     */
    public final int readSynchsafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /**
     * Reads a number stored like a UTF-8 character: the first byte's leading one bits give the
     * total byte count (1 to 7), and each following byte must look like 10xxxxxx. A malformed value
     * throws NumberFormatException.
     */
    public final long readUtf8EncodedLong() {
        int length = 0;
        long value = this.data[this.position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = this.data[this.position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        this.position += length;
        return value;
    }

    public final String readString(int length, Charset charset) {
        String text = new String(this.data, this.position, length, charset);
        this.position += length;
        return text;
    }

    /**
     * Reads up to the next '\n', '\r' or "\r\n" and moves past it. Returns null when no bytes
     * are left. A UTF-8 byte order mark at the start of the line is skipped.
     */
    public final String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (StandardCharsets.UTF_8.equals(charset) && bytesLeft() >= 3 && (this.data[this.position] & 0xFF) == 0xEF
                && (this.data[this.position + 1] & 0xFF) == 0xBB && (this.data[this.position + 2] & 0xFF) == 0xBF) {
            this.position += 3;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != '\n' && this.data[end] != '\r') {
            end++;
        }
        String line = new String(this.data, this.position, end - this.position, charset);
        this.position = end;
        if (this.position < this.limit && this.data[this.position] == '\r') {
            this.position++;
        }
        if (this.position < this.limit && this.data[this.position] == '\n') {
            this.position++;
        }
        return line;
    }

    public final byte[] toByteArray() {
        return Arrays.copyOfRange(this.data, this.position, this.limit);
    }
}
