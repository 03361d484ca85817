/*
 * Wire protobuf message with no declared fields: it carries only the unknown-field bytes it is
 * given. The static ADAPTER, built from the type URL, proto3 syntax and source path, is handed to
 * the Message base by the constructor. Equality and hashing depend only on those unknown-field
 * bytes, and toString always prints an empty body.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class SpottingRejectedError extends Message {

    public static final UnknownFieldsAdapter5 ADAPTER;
    private static final long serialVersionUID = 0L;

    static {
        UnknownFieldsAdapter5 protoAdapter = new UnknownFieldsAdapter5(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(SpottingRejectedError.class), "type.googleapis.com/NAlice.TAliceCapability.TRequestErrorEvent.TSpottingRejectedError", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
        ADAPTER = protoAdapter;
    }

    public SpottingRejectedError(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpottingRejectedError)) {
            return false;
        }
        return Intrinsics.areEqual(unknownFields(), ((SpottingRejectedError) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Builder access always throws AssertionError, so instances must come from the
        // constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        return "TSpottingRejectedError{}";
    }

}
