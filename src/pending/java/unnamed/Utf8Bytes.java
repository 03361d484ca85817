/*
 * Holds raw bytes as a primitive ASN.1 value: decoding turns them into a String, equality compares
 * byte contents, and encoding writes them under tag 12 with a length computed from the byte count.
 * toString returns the decoded text, so malformed bytes make it fail too.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Utf8Bytes extends Asn1Object implements DiaryEvent {
    public final byte[] bytes;

    public Utf8Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    // Table-driven UTF-8 decoder; fails on malformed input
    @Override
    public final String decodeString() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // One char per byte is enough, because UTF-8 never yields more UTF-16 chars than bytes.
        char[] chars = new char[length];
        short[] leadTable = Utf8Tables.LEAD_BYTES;
        int byteCount = bytes.length;
        int pos = 0;
        int out = 0;
        outer:
        while (pos < byteCount) {
            int next = pos + 1;
            byte lead = bytes[pos];
            // A negative byte starts a multi-byte sequence: the table entry's upper bits seed the
            // code point and its low byte is the starting state.
            if (lead < 0) {
                short info = Utf8Tables.LEAD_BYTES[lead & 0x7f];
                int codePoint = info >>> 8;
                byte state = (byte) info;
                while (true) {
                    // A negative state ends the sequence: -2 rejects it, and any other negative
                    // value emits the code point.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            // Code points above 65535 become a surrogate pair; e.g. 0x1F600 gives
                            // 0xD83D and then 0xDE00.
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out += 2;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        pos = next;
                        continue outer;
                    }
                    // A sequence cut off by the end of the array is treated as invalid.
                    if (next >= bytes.length) {
                        break;
                    }
                    byte continuation = bytes[next];
                    // Each continuation byte adds six bits, and its high four bits pick the next
                    // state.
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    state = Utf8Tables.STATES[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) lead;
                pos = next;
                out++;
                continue;
            }
            // Marks failure so the code after the loop reports invalid input.
            out = -1;
            break;
        }
        if (out >= 0) {
            return new String(chars, 0, out);
        }
        Failures.fail("Invalid UTF-8 input");
        return null;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashBytes(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Object g) {
        if (g instanceof Utf8Bytes) {
            return Arrays.equals(this.bytes, ((Utf8Bytes) g).bytes);
        }
        return false;
    }

    @Override
    public final void encodeTo(DerWriter out, boolean z) throws IOException {
        out.writeTagged(12, z, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return decodeString();
    }

    @Override
    public final int encodedLength(boolean z) {
        return DerWriter.lengthOf(this.bytes.length, z);
    }
}
