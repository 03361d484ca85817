package unnamed;

public final class ExtractorState {
    public long lastTimestamp;
    public long firstTimestamp;
    public long durationUs;
    public final CssStream payloadBuffer;
    public boolean seeking;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    public final byte variant;
    public final TimestampAdjuster timestampAdjuster;

    public ExtractorState(byte variant) {
        this.variant = variant;
        // Both cases set identical start values, so every variant starts with unset timestamps and
        // an empty buffer.
        switch (variant) {
            case 1:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.payloadBuffer = new CssStream();
                return;
            default:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.payloadBuffer = new CssStream();
                return;
        }
    }

    public static int readInt(int offset, byte[] data) {
        // Reads data[offset] to data[offset+3] as a big-endian int; for example, bytes 01 02 03 04
        // give 0x01020304. offset+3 must lie inside the array.
        return (255 & data[offset + 3]) | ((255 & data[offset]) << 24) | ((255 & data[offset + 1]) << 16) | ((255 & data[offset + 2]) << 8);
    }

    // Reads the 33-bit clock reference of a pack header without moving the read position.
    public static long readScrValue(CssStream source) {
        int position = source.position;
        if (source.bytesLeft() < 9) {
            return -9223372036854775807L;
        } else {
            byte[] buffer = new byte[9];
            source.readBytes(0, 9, buffer);
            source.setPosition(position);
            // The fixed marker bits in bytes 0, 2, 4, 5 and 8 must all match, or the header is
            // rejected with the not-set value.
            if ((buffer[0] & 196) == 68 && (buffer[2] & 4) == 4 && (buffer[4] & 4) == 4 && (buffer[5] & 1) == 1 && (buffer[8] & 3) == 3) {
                // Bit groups are placed as follows: byte 0 bits 3-5 go to bits 30-32 and its bits
                // 0-1 to 28-29, byte 1 to 20-27, byte 2 bits 3-7 to 15-19 and its bits 0-1 to
                // 13-14, byte 3 to 5-12, and byte 4 bits 3-7 to 0-4.
                long scr = ((((long) buffer[0] & 3L) << 28) | (((long) buffer[0] & 56L) >> 3 << 30) | (((long) buffer[1] & 255L) << 20) | (((long) buffer[2] & 3L) << 13) | (((long) buffer[2] & 248L) >> 3 << 15) | (((long) buffer[3] & 255L) << 5) | (((long) buffer[4] & 248L) >> 3));
                return scr;
            } else {
                return -9223372036854775807L;
            }
        }
    }

    public final void seek(gf6 input) {
        byte variant = this.variant;
        CssStream buffer = this.payloadBuffer;
        switch (variant) {
            case 0:
                buffer.reset(IoUtil.EMPTY_BYTES.length, IoUtil.EMPTY_BYTES);
                this.seeking = true;
                input.I();
                return;
            default:
                buffer.reset(IoUtil.EMPTY_BYTES.length, IoUtil.EMPTY_BYTES);
                this.seeking = true;
                input.I();
                return;
        }
    }
}
