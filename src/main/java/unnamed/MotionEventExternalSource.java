/*
 * Wire protobuf message (proto3) that holds one endpoint id string plus any unknown fields kept
 * from decoding. Encoding and decoding go through the static ADAPTER. Equality compares the
 * unknown fields and the id, the hash is cached in the inherited hashCode field, and toString
 * shows a sanitized id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class MotionEventExternalSource extends Message {
    private static final long serialVersionUID = 0;
    /**
     * Length-delimited adapter registered under the type name and proto source path passed here.
     */
    public static final StringMessageAdapter5 ADAPTER = new StringMessageAdapter5(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MotionEventExternalSource.class), "type.googleapis.com/NAlice.TIotMotionEventExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
    public final String endpointId;

    public MotionEventExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MotionEventExternalSource)) {
            return false;
        }
        MotionEventExternalSource motionEventExternalSource = (MotionEventExternalSource) obj;
        return Intrinsics.areEqual(unknownFields(), motionEventExternalSource.unknownFields()) && Intrinsics.areEqual(this.endpointId, motionEventExternalSource.endpointId);
    }

    public int hashCode() {
        int i = this.hashCode;
        // Zero means the hash is not yet computed, so a hash that really equals zero is recomputed
        // on every call.
        if (i != 0) {
            return i;
        }
        // Computed as unknownFields hash times 37 plus the id hash; endpointId must be non-null
        // here.
        int iHashCode = (unknownFields().hashCode() * 37) + this.endpointId.hashCode();
        this.hashCode = iHashCode;
        return iHashCode;
    }

    @Override
    public Message.Builder newBuilder() {
        // Builders are unsupported in this build, so every call to newBuilder throws
        // AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    public String toString() {
        ArrayList arrayList = new ArrayList();
        // The id passes through Internal.sanitize before it is appended. The parts are joined with
        // ", " inside the TIotMotionEventExternalSource{ and } wrapper, with no limit on the
        // number of items.
        FieldAppender.appendField("EndpointId=", Internal.sanitize(this.endpointId), arrayList);
        return CollectionsKt.joinToString(arrayList, ", ", "TIotMotionEventExternalSource{", "}", -1, "...", null);
    }
}
