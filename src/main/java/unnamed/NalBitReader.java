package unnamed;

import androidx.media3.container.ParsableNalUnitBitArray;

/**
 * Reads bits from a NAL unit, skipping its emulation prevention bytes (the H.264/H.265 parameter
 * set parsers of AbstractEncoder read through it). The reading is media3's ParsableNalUnitBitArray.
 * The byte is the shrinker's kind tag; both parsers pass 6, the only kind written here.
 */
public final class NalBitReader {
    private final ParsableNalUnitBitArray bits;
    public final byte kind;

    public NalBitReader(byte[] data, int offset, int limit, byte kind) {
        this.bits = new ParsableNalUnitBitArray(data, offset, limit);
        this.kind = kind;
    }

    public boolean readBit() {
        return this.bits.readBit();
    }

    public int readBits(int count) {
        return this.bits.readBits(count);
    }

    public void skipBit() {
        this.bits.skipBit();
    }

    public void skipBits(int count) {
        this.bits.skipBits(count);
    }

    public int readUnsignedExpGolomb() {
        return this.bits.readUnsignedExpGolombCodedInt();
    }

    public int readSignedExpGolomb() {
        return this.bits.readSignedExpGolombCodedInt();
    }
}
