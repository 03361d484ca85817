/*
 * Wire protobuf message holding one endpoint id string, paired with one shared adapter that
 * carries its type URL, proto3 syntax and source proto path. Equality covers the endpoint id and
 * the unknown fields. The hash is cached after first use, and the text form lists the sanitized
 * endpoint id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

// Proto message for NAlice.TIotMotionExternalSource
public final class TIotMotionExternalSourceMessage extends Message {
    /**
     * The constructor passes this single adapter to the Message base, so every instance encodes
     * through it. Length-delimited encoding lets the message nest as a field of another message.
     */
    public static final MessageAdapter ADAPTER =
        new MessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TIotMotionExternalSourceMessage.class),
            "type.googleapis.com/NAlice.TIotMotionExternalSource",
            Syntax.PROTO_3,
            null,
            "alice/protos/div/div_external_variable_sources.proto"
        );

    private static final long serialVersionUID = 0L;

    public final String endpointId;

    public TIotMotionExternalSourceMessage(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TIotMotionExternalSourceMessage)) return false;
        TIotMotionExternalSourceMessage that = (TIotMotionExternalSourceMessage)other;
        return Intrinsics.areEqual(unknownFields(), that.unknownFields())
            && Intrinsics.areEqual(endpointId, that.endpointId);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. For
        // unknown-fields hash h and endpoint hash k the result is h*37+k; a result that is itself
        // 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + endpointId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        // Builders are not supported here; this method always throws AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        ArrayList<String> fields = new ArrayList<>();
        // sanitize escapes the id so its characters cannot break the braces-and-commas layout. The
        // -1 limit tells joinToString not to truncate.
        FieldAppender.appendField("EndpointId=", Internal.sanitize(endpointId), fields);
        return CollectionsKt.joinToString(fields, ", ", "TIotMotionExternalSource{", "}", -1, "...", null);
    }
}
