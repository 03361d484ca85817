/*
 * Wraps a byte array as a non-constructed encoded primitive written with tag number 25. Equality
 * and hashing go by byte content, not by array identity.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class RawBytes extends EncodedPrimitive implements DiaryEvent {
    public final byte[] contents;

    static {
        new TypeRegistration(RawBytes.class, (byte) 2);
    }

    public RawBytes(byte[] contents) {
        // Null contents are rejected: after the report, throw null raises a NullPointerException.
        if (contents == null) {
            ErrorReporter.report("'contents' cannot be null");
            throw null;
        }
        this.contents = contents;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashBytes(this.contents);
    }

    @Override
    public final boolean equalsPrimitive(EncodedPrimitive that) {
        // Only another RawBytes can match. Arrays equal element by element, such as {1,2} and
        // {1,2}, compare equal.
        if (!(that instanceof RawBytes)) {
            return false;
        }
        RawBytes raw = (RawBytes) that;
        return Arrays.equals(this.contents, raw.contents);
    }

    @Override
    public final void encode(EncodedOutput out, boolean withTag) throws IOException {
        out.writeEncoded(25, withTag, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length depends only on the byte count and on whether the tag is included.
        return EncodedOutput.lengthOf(this.contents.length, withTag);
    }

    @Override
    public final String toText() {
        return EmojiFactory.bytesToString(this.contents);
    }
}
