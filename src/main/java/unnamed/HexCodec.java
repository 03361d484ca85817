package unnamed;

/**
 * Hex text of byte arrays.
 */
public final class HexCodec {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexCodec() {
    }

    /**
     * Two lower-case digits per byte, high half first, so {0x0f, 0xa0} gives "0fa0".
     */
    public static String encodeHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            out[i * 2] = DIGITS[b >>> 4];
            out[i * 2 + 1] = DIGITS[b & 0x0f];
        }
        return new String(out);
    }
}
