/*
 * Encodes bytes to padded Base64 with the standard alphabet. Decodes text in either the standard
 * or the URL-safe alphabet, allows whitespace and missing padding, and returns null for bad input.
 * Decoding packs six-bit values into an int, writes three bytes per four characters, then handles
 * a trailing partial group. onSized only forwards to Compose's onGloballyPositioned.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

import kotlin.text.Charsets;

@SuppressWarnings("WeakerAccess")
public abstract class Base642 {
    public static final byte[] ALPHABET;

    static {
        byte[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Charsets.UTF_8);
        ALPHABET = alphabet;
        // URL-safe alphabet, encoded but not kept
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(Charsets.UTF_8);
    }

    @Nullable
    public static final byte[] decode(String str) {
        int i;
        // Trailing padding and whitespace are skipped, so i is the length of the meaningful text;
        // an empty or all-padding string gives an empty array.
        for (i = str.length(); i > 0; --i) {
            char ch = str.charAt(i - 1);
            if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                break;
            }
        }

        // The length is widened to long before multiplying so a very long input cannot overflow;
        // embedded whitespace makes it an upper bound, and the array is trimmed at the end.
        byte[] out = new byte[(int) ((((long) i) * 6) / 8)];
        int bits = 0;
        int count = 0;
        int outPos = 0;
        for (int p = 0; p < i; p++) {
            int value = str.charAt(p);
            // Maps A to Z to 0 to 25, a to z to 26 to 51 and digits to 52 to 61; an '=' inside the
            // text is not accepted and returns null.
            if ('A' <= value && value < '[') {
                value -= 65;
            } else if ('a' <= value && value < '{') {
                value -= 71;
            } else if ('0' <= value && value < ':') {
                value += 4;
            } else if (value == '+' || value == '-') {
                value = 62;
            } else if (value == '/' || value == '_') {
                value = 63;
            } else {
                if (value == '\n' || value == '\r' || value == ' ' || value == '\t') {
                    continue;
                }
                return null;
            }

            // Older bits drop off the top of the int, which does no harm because only the low 24
            // bits are read.
            bits = (bits << 6) | value;
            ++count;
            if (count % 4 == 0) {
                out[outPos] = (byte) (bits >> 16);
                out[outPos + 1] = (byte) (bits >> 8);
                out[outPos + 2] = (byte) (bits);
                outPos += 3;
            }
        }

        // One leftover character holds only 6 bits, too few for a byte, so the input is rejected.
        // For TQ, bits = 19<<6|16 = 1232 and (1232<<12)>>16 = 77, which is one byte, M.
        switch (count % 4) {
            case 0:
                break;
            case 1:
                return null;
            case 2:
                out[outPos] = (byte) ((bits << 12) >> 16);
                ++outPos;
                break;
            case 3:
                bits = bits << 6;
                out[outPos] = (byte) (bits >> 16);
                out[outPos + 1] = (byte) (bits >> 8);
                outPos += 2;
                break;
        }

        return outPos == out.length ? out : Arrays.copyOf(out, outPos);
    }

    public static String encode(byte[] bytes) {
        return new String(encodeBytes(bytes), Charsets.UTF_8);
    }

    @SuppressWarnings("Duplicates")
    private static final byte[] encodeBytes(byte[] bytes) {
        // Four characters are written per started group of three bytes, so 5 bytes give (5+2)/3*4
        // = 8.
        byte[] dst = new byte[(bytes.length + 2) / 3 * 4];
        int i;
        int dstOffset = 0;
        for (i = 0; i < bytes.length - (bytes.length % 3); i += 3, dstOffset += 4) {
            byte b0 = bytes[i];
            byte b1 = bytes[i + 1];
            byte b2 = bytes[i + 2];
            // Masking with 0xff keeps negative bytes from sign-extending before the shift.
            dst[dstOffset] = ALPHABET[(b0 & 0xff) >>> 2];
            dst[dstOffset + 1] = ALPHABET[((b0 & 3) << 4) | ((b1 & 0xff) >>> 4)];
            dst[dstOffset + 2] = ALPHABET[((b1 & 15) << 2) | ((b2 & 0xff) >>> 6)];
            dst[dstOffset + 3] = ALPHABET[b2 & 63];
        }
        int remainder = bytes.length - i;
        // A single leftover byte 77 gives indexes 19 and 16, which encode as TQ==.
        if (remainder == 1) {
            byte b0 = bytes[i];
            dst[dstOffset] = ALPHABET[(b0 & 0xff) >>> 2];
            dst[dstOffset + 1] = ALPHABET[(b0 & 3) << 4];
            dst[dstOffset + 2] = '=';
            dst[dstOffset + 3] = '=';
        } else if (remainder == 2) {
            byte b0 = bytes[i];
            byte b1 = bytes[i + 1];
            dst[dstOffset] = ALPHABET[(b0 & 0xff) >>> 2];
            dst[dstOffset + 1] = ALPHABET[((b0 & 3) << 4) | ((b1 & 0xff) >>> 4)];
            dst[dstOffset + 2] = ALPHABET[(b1 & 15) << 2];
            dst[dstOffset + 3] = '=';
        }

        return dst;
    }

    /** Calls onPlaced with the content's layout coordinates each time its global position or size changes. */
    public static androidx.compose.ui.Modifier onSized(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPlaced);
    }
}
