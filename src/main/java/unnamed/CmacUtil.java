package unnamed;

/**
 * Block helpers of AES-CMAC (RFC 4493).
 */
public final class CmacUtil {
    private CmacUtil() {
    }

    /**
     * Doubling in GF(2^128): the 16-byte block shifted left by one bit, and when the bit shifted
     * out was set, the last byte xored with 0x87.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (block[i] << 1);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((block[i + 1] >> 7) & 1));
            }
        }
        if ((block[0] & 0x80) != 0) {
            result[15] = (byte) (result[15] ^ 0x87);
        }
        return result;
    }
}
