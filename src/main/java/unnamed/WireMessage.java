/*
 * A proto2 Wire message value whose four optional fields may each be null: equality and hashing
 * also take in the unknown fields kept by the Message base, the hash is computed once and cached,
 * and toString prints only the fields that are set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Wire message with the optional string text (tag 1) and the optional uint64 count, offset and limit (tags 2 to 4).
 */
public final class WireMessage extends Message {

    /**
     * The base class receives this adapter through the constructor, so encoding and decoding go
     * through MessageAdapter4 with length-delimited encoding under proto2 rules.
     */
    public static final MessageAdapter4 ADAPTER = new MessageAdapter4(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(WireMessage.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final String text;
    public final Long count;
    public final Long offset;
    public final Long limit;

    public WireMessage(String text, Long count, Long offset, Long limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WireMessage)) return false;
        WireMessage o = (WireMessage) other;
        // Unknown fields count: two messages with equal text, count, offset and limit but
        // different unknown bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(text, o.text)
                && Intrinsics.areEqual(count, o.count)
                && Intrinsics.areEqual(offset, o.offset)
                && Intrinsics.areEqual(limit, o.limit);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, a null field adding 0; if
            // the total happens to be 0 it is recomputed on every call.
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Instances are built through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WireMessage{");
        // "WireMessage{" is 12 characters, so a longer builder means a field is already written
        // and needs ", " first; text "a" and count 3 give WireMessage{text=a, count=3}, and no set
        // fields give WireMessage{}.
        if (text != null) sb.append(sb.length() > 12 ? ", " : "").append("text=").append(text);
        if (count != null) sb.append(sb.length() > 12 ? ", " : "").append("count=").append(count);
        if (offset != null) sb.append(sb.length() > 12 ? ", " : "").append("offset=").append(offset);
        if (limit != null) sb.append(sb.length() > 12 ? ", " : "").append("limit=").append(limit);
        return sb.append("}").toString();
    }
}
