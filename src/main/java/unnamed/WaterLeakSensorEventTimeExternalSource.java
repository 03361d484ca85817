/*
 * Wire protocol buffer message with one string field, an endpoint id used as an external source
 * for a water-leak sensor event time. ADAPTER encodes it length-delimited under proto3 rules.
 * equals, hashCode and toString cover the endpoint id together with the unknown fields held by the
 * message.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class WaterLeakSensorEventTimeExternalSource extends Message {

    private static final long serialVersionUID = 0L;

    public static final StringMessageAdapter7 ADAPTER = new StringMessageAdapter7(
            FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaterLeakSensorEventTimeExternalSource.class),
            "type.googleapis.com/NAlice.TIotWaterLeakSensorEventTimeExternalSource",
            Syntax.PROTO_3,
            null,
            "alice/protos/div/div_external_variable_sources.proto"
    );

    public final String endpointId;

    public WaterLeakSensorEventTimeExternalSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WaterLeakSensorEventTimeExternalSource)) return false;
        WaterLeakSensorEventTimeExternalSource that = (WaterLeakSensorEventTimeExternalSource) other;
        // Unknown fields take part in equality, so two messages with the same endpoint id but
        // different unknown fields are not equal.
        if (!Intrinsics.areEqual(unknownFields(), that.unknownFields())) return false;
        if (!Intrinsics.areEqual(endpointId, that.endpointId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i == 0) {
            i = (unknownFields().hashCode() * 37) + this.endpointId.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Builders are not supported here; every call fails with an AssertionError.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList();
        // The id passes through Internal.sanitize before joining, giving text of the form
        // TIotWaterLeakSensorEventTimeExternalSource{endpointId=...}.
        FieldAppender.appendField("endpointId=", Internal.sanitize(endpointId), list);
        return CollectionsKt.joinToString(list, ", ", "TIotWaterLeakSensorEventTimeExternalSource{", "}", -1, "...", null);
    }

}
