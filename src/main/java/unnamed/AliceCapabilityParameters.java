/*
 * A protocol-buffer message with no declared fields, built on the Wire runtime. Its only content
 * is the unknown-field bytes passed to the constructor, and equals and hashCode compare and hash
 * those bytes alone. The builder route is refused with an AssertionError, and toString is a fixed
 * text because there are no fields to print.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class AliceCapabilityParameters extends Message {
    private static final long serialVersionUID = 0;
    /**
     * Shared adapter that encodes this message as length-delimited proto3 under its type URL and
     * proto path; the constructor hands it to the base class, so every instance uses it.
     */
    public static final UnknownFieldsAdapter ADAPTER = new UnknownFieldsAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AliceCapabilityParameters.class), "type.googleapis.com/NAlice.TAliceCapability.TParameters", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");

    public AliceCapabilityParameters(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AliceCapabilityParameters)) {
            return false;
        }
        return Intrinsics.areEqual(unknownFields(), ((AliceCapabilityParameters) obj).unknownFields());
    }

    @Override
    public final int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    public final String toString() {
        return "TParameters{}";
    }
}
