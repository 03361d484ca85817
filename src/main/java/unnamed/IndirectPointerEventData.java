/*
 * Wraps one long that packs a set flag, a pointer index and a two-coordinate position, with static
 * helpers to build, test, unpack and read it. equals and hashCode use only that long.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final IndirectPointerEventData of(long packedValue) {
        return new IndirectPointerEventData(packedValue);
    }

    // bit 0 marks the value as set, bits 1-31 hold the index, the upper 32 bits hold both
    // position coordinates truncated to 16-bit integers
    public static long pack(long index, long position) {
        // Each coordinate is a float in one 32-bit half of position. It is truncated toward zero
        // to an int and then to a short, so 3.9f becomes 3 and values outside -32768..32767 wrap.
        // The high-half coordinate lands in bits 48-63, the other in bits 32-47.
        short x = (short) (int) Float.intBitsToFloat((int) (position >> 32));
        return (index & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffff | x << 16) << 32;
    }

    public static final boolean hasFlag(long packedValue) {
        return (packedValue & 1L) != 0L;
    }

    public static final long repack(long packedValue) {
        // Reverses only the position part. Each 16-bit half is read back as a signed short and
        // widened to a float, and the x bits go in the high word. The flag and index are dropped.
        int position = (int) (packedValue >>> 32);
        long xBits = Float.floatToRawIntBits((short) (position >>> 16));
        return Float.floatToRawIntBits((short) (position & 0xffff)) & 0xffffffffL | xBits << 32;
    }

    public static final long getPointerIndex(long packedValue) {
        // For example, index 5 is stored as 11 (5<<1|1), and 11>>1 masked gives back 5.
        return packedValue >> 1 & 0x7fffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndirectPointerEventData) {
            long otherValue = ((IndirectPointerEventData) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
