/*
 * Holds an optional unsigned 64-bit value and an optional flag, each null when absent, plus the
 * unknown fields kept from decoding. Equality and the hash cover all three parts. toString lists
 * only the fields that are set. Serialization goes through the static ADAPTER, which the
 * constructor hands to the Message base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Wire message with the optional uint64 value (tag 1) and the optional bool flag (tag 2).
 */
public final class UintBoolMessage extends Message {

    /**
     * Static and created when the class initializes, so it exists before any constructor passes it
     * to super.
     */
    public static final Uint64BoolAdapter ADAPTER = new Uint64BoolAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(UintBoolMessage.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final Long value;
    public final Boolean flag;

    public UintBoolMessage(Long value, Boolean flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UintBoolMessage)) return false;
        // areEqual treats two nulls as equal, so an absent value matches only another absent value
        // and never a present 0.
        UintBoolMessage o = (UintBoolMessage) other;
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(value, o.value)
                && Intrinsics.areEqual(flag, o.flag);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each absent field adds 0. A final result of 0 looks like "not computed", so it is
            // recomputed on every call.
            result = result * 37 + (value != null ? value.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("UintBoolMessage{");
        // "UintBoolMessage{" is 16 characters, so any greater length means an earlier field was
        // written and needs a separator; value 5 and flag true give "UintBoolMessage{value=5,
        // flag=true}", flag alone gives "UintBoolMessage{flag=true}".
        if (value != null) sb.append(sb.length() > 16 ? ", " : "").append("value=").append(value);
        if (flag != null) sb.append(sb.length() > 16 ? ", " : "").append("flag=").append(flag);
        return sb.append("}").toString();
    }
}
