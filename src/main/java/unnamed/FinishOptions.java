/*
 * An immutable proto3 message with one bool, enabled, plus the bytes of fields it did not
 * recognise. Wire encoding and decoding go through the shared ADAPTER, while equality, hashing and
 * printing are done here over those two parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Proto3 Wire message with a single bool field, enabled (tag 1): the options of a finish-speech-input directive.
 */
public final class FinishOptions extends Message {

    public static final FlagMessageAdapter ADAPTER = new FlagMessageAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(FinishOptions.class), null, Syntax.PROTO_3, null, null);
    private static final long serialVersionUID = 0L;

    public final boolean enabled;

    public FinishOptions(boolean enabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FinishOptions)) return false;
        FinishOptions o = (FinishOptions) other;
        // Unknown fields count too, so two messages with the same enabled value but different
        // unrecognised bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields()) && enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // For unknown-field hash h, true gives h*37+1231 and false gives h*37+1237; if the sum
            // is 0 it is recomputed on every call.
            result = unknownFields().hashCode() * 37 + Boolean.hashCode(enabled);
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
        // Unknown fields are not printed.
        return "FinishOptions{enabled=" + enabled + "}";
    }
}
