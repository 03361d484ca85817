package unnamed;

/**
 * Lookup table for the CRC-8 that FLAC frame headers carry (polynomial x^8 + x^2 + x + 1, most
 * significant bit first, starting from initial).
 */
public final class CrcTables {
    public static final int initial = 0;
    public static final int[] crc8 = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
            crc8[i] = crc;
        }
    }

    private CrcTables() {
    }
}
