/*
 * A Wire proto3 message with no declared fields, so each instance carries only the unknown-field
 * bytes it was created with. equals and hashCode use just those bytes, so instances with the same
 * unknown fields are equal, and toString always prints an empty body. ADAPTER is handed to the
 * superclass by every instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class TInterruptedError extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * It is set up for length-delimited encoding, with this message's type URL and source proto
     * path.
     */
    public static final UnknownFieldsAdapter4 ADAPTER = new UnknownFieldsAdapter4(
            FieldEncoding.LENGTH_DELIMITED,
            Reflection.getOrCreateKotlinClass(TInterruptedError.class),
            "type.googleapis.com/NAlice.TAliceCapability.TRequestErrorEvent.TInterruptedError",
            Syntax.PROTO_3,
            null,
            "alice/protos/endpoint/capabilities/alice/capability.proto"
    );

    public TInterruptedError(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TInterruptedError)) return false;
        if (!Intrinsics.areEqual(this.unknownFields(), ((TInterruptedError) other).unknownFields())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unknownFields().hashCode();
    }

    @Override
    public final Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        return "TInterruptedError{}";
    }
}
