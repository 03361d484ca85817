/*
 * Protocol-buffer message with a single string field, endpointId. The static ADAPTER does encoding
 * and decoding under the given type URL with proto3 syntax. The class supplies value equality, a
 * cached hash and a readable string form. Bytes for fields the schema does not know stay in
 * unknownFields and count in both equality and hashing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class LeakSensorEventSource extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Created once when the class loads. The constructor passes it to Message, so every instance
     * shares this one codec.
     */
    public static final LeakSensorEventSourceAdapter ADAPTER = new LeakSensorEventSourceAdapter(
            FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(LeakSensorEventSource.class), "type.googleapis.com/NAlice.TIotWaterLeakSensorEventExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");

    public final String endpointId;

    public LeakSensorEventSource(String endpointId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof LeakSensorEventSource) {
                LeakSensorEventSource other = (LeakSensorEventSource) obj;
                if (Intrinsics.areEqual(this.unknownFields(), other.unknownFields()) && Intrinsics.areEqual(this.endpointId, other.endpointId)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is simply recomputed each call.
        int deep = this.hashCode;
        if (deep == 0) {
            // Example: unknownFields hash 2 and endpointId hash 5 give 2*37+5 = 79. endpointId
            // must be non-null.
            deep = (this.unknownFields().hashCode() * 37 + this.endpointId.hashCode());
            this.hashCode = deep;
        }
        return deep;
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList<>();
        String sanitized = Internal.sanitize(this.endpointId);
        FieldAppender.appendField("endpointId=", sanitized, list);
        // Produces TIotWaterLeakSensorEventExternalSource{endpointId=...}, with -1 meaning no
        // limit on listed entries.
        return CollectionsKt.joinToString(list, ", ", "TIotWaterLeakSensorEventExternalSource{", "}", -1, "...", null);
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so instances come only from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
}
