/*
 * A Wire proto3 message with one string field, endpointId, plus any unknown fields. ADAPTER
 * carries its type URL and its proto source path for encoding. equals and hashCode both cover the
 * unknown fields and endpointId, and the hash is cached in the inherited hashCode field. toString
 * prints the field in a sanitized form. Builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class OpenSensorEventExternalSource extends Message {

    public static final StringMessageAdapter ADAPTER = new StringMessageAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpenSensorEventExternalSource.class), "type.googleapis.com/NAlice.TIotOpenSensorEventExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
    private static final long serialVersionUID = 0L;

    public final String endpointId;

    public OpenSensorEventExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpenSensorEventExternalSource)) return false;
        OpenSensorEventExternalSource o = (OpenSensorEventExternalSource) other;
        return Intrinsics.areEqual(unknownFields(), o.unknownFields()) &&
                Intrinsics.areEqual(endpointId, o.endpointId);
    }

    @Override
    public final int hashCode() {
        // A cached 0 means no hash has been computed yet, so a hash that really comes out as 0 is
        // worked out again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The unknown fields hash is multiplied by 37 before endpointId's hash is added.
            // endpointId must be non-null here, because its hashCode is called directly.
            result = result * 37 + endpointId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // This always throws an AssertionError, so code that calls newBuilder fails.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop " +
                "build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arr = new ArrayList();
        // Internal.sanitize prepares the value before it goes into a single "EndpointId=" entry,
        // which is then joined inside the braces.
        FieldAppender.appendField("EndpointId=", Internal.sanitize(endpointId), arr);
        return CollectionsKt.joinToString(arr, ", ", "TIotOpenSensorEventExternalSource{", "}", -1, "...", null);
    }
}
