package unnamed;

/**
 * State of a UTF-8 sequence cut off at the end of the input, as PlatformSupport.isValidUtf8 reads
 * it: 0 would mean complete, -1 malformed, anything else the bytes read so far packed lead byte
 * first.
 */
public final class Utf8State {
    public static final int MALFORMED = -1;

    private Utf8State() {
    }

    /**
     * index is the position just after the lead byte. What is left before limit (0, 1 or 2
     * continuation bytes) is packed with the lead byte; a lead above F4 or a byte that is no
     * continuation byte makes it MALFORMED.
     */
    public static int incompleteTail(int index, int limit, byte[] bytes) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > -12 ? MALFORMED : byte1;
            case 1: {
                int byte2 = bytes[index];
                return byte1 > -12 || byte2 > -65 ? MALFORMED : byte1 ^ (byte2 << 8);
            }
            case 2: {
                int byte2 = bytes[index];
                int byte3 = bytes[index + 1];
                return byte1 > -12 || byte2 > -65 || byte3 > -65 ? MALFORMED : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
            }
            default:
                throw new AssertionError();
        }
    }
}
