package unnamed;

/**
 * MPEG program stream start codes are read as big-endian 32-bit words (0x000001BA = 442 is a pack
 * header, 0x000001BB = 443 a system header).
 */
public final class StartCodes {
    private StartCodes() {
    }

    /**
     * The four bytes at position as one big-endian int.
     */
    public static int readIntAt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
