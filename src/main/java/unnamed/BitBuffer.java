package unnamed;

import java.nio.ByteBuffer;

/**
 * A growable byte buffer that the inflater reads bit by bit and writes byte by byte. size counts
 * the bytes held; bits are numbered from the least significant bit of byte 0, the order deflate
 * packs them in.
 */
public final class BitBuffer {
    public ByteBuffer buffer;
    public int size;

    public BitBuffer(int capacity) {
        this.buffer = ByteBuffer.allocate(capacity);
    }

    public final byte byteAt(int index) {
        return this.buffer.get(index);
    }

    /**
     * The bit at bitIndex, counted from the least significant bit of byte 0.
     */
    public final boolean readBit(int bitIndex) {
        return ((this.buffer.get(bitIndex >> 3) >> (bitIndex & 7)) & 1) != 0;
    }

    /**
     * Reads count bits from bitPos[0] as a number whose first bit read is its least significant,
     * and moves bitPos[0] past them. count 0 gives 0 and leaves the cursor.
     */
    public final int readBits(int count, int[] bitPos) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (readBit(bitPos[0])) {
                value |= 1 << i;
            }
            bitPos[0]++;
        }
        return value;
    }

    /**
     * Makes room for at least capacity bytes, keeping the bytes held.
     */
    public final void grow(int capacity) {
        if (this.buffer.capacity() >= capacity) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate(capacity);
        grown.put(this.buffer.array(), 0, this.size);
        this.buffer = grown;
    }

    public final void writeByte(int value) {
        if (this.size == this.buffer.capacity()) {
            grow(this.size * 2 + 16);
        }
        this.buffer.put(this.size, (byte) value);
        this.size++;
        this.buffer.position(this.size);
    }

    public final void writeBytes(byte[] bytes) {
        grow(this.size + bytes.length);
        this.buffer.position(this.size);
        this.buffer.put(bytes);
        this.size += bytes.length;
    }
}
