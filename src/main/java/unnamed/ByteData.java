package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes, as AccountPair holds its two fields: it hands out a copy of its bytes
 * and compares by content (AccountPair's equals and hashCode go through these).
 */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A copy of the bytes, so the holder stays unchanged. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    // GUESS: equal when the bytes are equal; AccountPair counts two pairs with equal contents as
    // equal.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteData && Arrays.equals(bytes, ((ByteData) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
