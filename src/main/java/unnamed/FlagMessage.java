/*
 * An immutable proto3 message with one bool, flag, plus the bytes of unrecognised fields, encoded
 * and decoded through the shared ADAPTER.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Proto3 Wire message with a single bool field, flag (tag 1).
 */
public final class FlagMessage extends Message {

    public static final FlagMessageAdapter3 ADAPTER = new FlagMessageAdapter3(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(FlagMessage.class), null, Syntax.PROTO_3, null, null);
    private static final long serialVersionUID = 0L;

    public final boolean flag;

    public FlagMessage(boolean flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FlagMessage)) return false;
        FlagMessage o = (FlagMessage) other;
        // Unrecognised fields count, so two messages with equal flags but different unknown bytes
        // compare unequal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields()) && flag == o.flag;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // With h the hash of the unknown fields, true gives h*37+1231 and false gives
            // h*37+1237; a sum of 0 is recomputed on every call.
            result = unknownFields().hashCode() * 37 + Boolean.hashCode(flag);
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
        // Only the flag is printed; unknown fields are left out.
        return "FlagMessage{flag=" + flag + "}";
    }
}
