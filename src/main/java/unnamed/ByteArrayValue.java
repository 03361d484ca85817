/*
 * Wraps a byte array as an encoded value and writes it under tag 28. The value's size, its hex
 * text form, its hash and its equality are all derived from the array's contents. toHex spells out
 * the whole encoding as text: the tag, then a short- or long-form length header, then every byte
 * as two hex digits.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import unnamed.dervalue.DiaryEvent;
import unnamed.dervalue.ValueBase;

public final class ByteArrayValue extends ValueBase implements DiaryEvent {
    public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Kept by reference from the constructor, so changes the caller makes to the array later show
     * up in every method.
     */
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Only the low 8 bits of chunk are used, so a sign-extended byte works. For example, (byte) -1
     * becomes the int 0xFFFFFFFF and still appends "FF".
     */
    public static void appendHex(StringBuffer buf, int chunk) {
        char[] map = hexDigits;
        buf.append(map[chunk >>> 4 & 15]);
        buf.append(map[chunk & 15]);
    }

    @Override
    public final int computeSize(boolean definite) {
        // The size comes from EncodingWriter.lengthPrefixedSize and depends on the array length
        // only, not on the byte values.
        return EncodingWriter.lengthPrefixedSize(this.bytes.length, definite);
    }

    @Override
    public final boolean isPrimitive() {
        return false;
    }

    @Override
    public final String toHex() {
        byte[] jData = this.bytes;
        int len = jData.length;
        StringBuffer buf = new StringBuffer((EncodingWriter.varintSize(len) + len) * 2 + 3);
        buf.append("#1C");

        if (len >= 128) {
            // long form: a count byte followed by the big-endian length bytes
            byte[] res = new byte[5];
            int val = len;
            int idx = 5;

            do {
                idx--;
                res[idx] = (byte) val;
                val >>>= 8;
            } while (val != 0);

            // Worked example for len = 300: res[4] = 0x2C and res[3] = 0x01, so count = 2 and
            // res[2] = 0x82. The header is "82012C".
            int count = 5 - idx;
            idx--;
            res[idx] = (byte) (128 | count);

            do {
                appendHex(buf, res[idx]);
                idx++;
            } while (idx < 5);
        } else {
            // A length below 128 fits in one header byte; for example, len 5 gives "05".
            appendHex(buf, len);
        }

        for (byte value : jData) {
            appendHex(buf, value);
        }

        return buf.toString();
    }

    @Override
    public final String toString() {
        return this.toHex();
    }

    @Override
    public final int hashCode() {
        // Hashes the contents, which keeps hashCode consistent with valueEquals.
        return UiHelpers.hashBytes(this.bytes);
    }

    @Override
    public final boolean valueEquals(ValueBase other) {
        if (!(other instanceof ByteArrayValue)) return false;
        byte[] val = ((ByteArrayValue) other).bytes;
        return Arrays.equals(this.bytes, val);
    }

    @Override
    public final void writeTo(EncodingWriter writer, boolean withTag) throws IOException {
        writer.writeBytes(28, withTag, this.bytes);
    }
}
