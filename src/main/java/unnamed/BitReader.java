package unnamed;

/**
 * Reads bits from a byte array, most significant bit first. byteOffset and bitOffset give the
 * read position; byteLimit is the number of readable bytes.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public BitReader(int limit, byte[] data) {
        this(data, limit);
    }

    /** Reads from data afresh: limit readable bytes, position back at the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }

    /** Bits left before the limit. */
    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /** The read position in bits. */
    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    /** Moves the read position to the given bit. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkOffset();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        checkOffset();
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        checkOffset();
    }

    public boolean readBit() {
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return set;
    }

    /** Reads up to 32 bits as an unsigned value (a 32-bit read fills the sign bit). */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        checkOffset();
        return value;
    }

    /** The position may reach the limit but not pass it. */
    public void checkOffset() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("read position " + byteOffset + ":" + bitOffset + " outside limit " + byteLimit);
        }
    }
}
