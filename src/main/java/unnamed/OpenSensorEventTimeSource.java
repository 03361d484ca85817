/*
 * Holds a Wire proto3 message with a single string field, endpointId, plus any unknown fields;
 * ADAPTER does the encoding and decoding. Equality, the hash and the text form all depend on both
 * the field and the unknown fields, and the message has no builder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class OpenSensorEventTimeSource extends Message {
    public static final StringMessageAdapter3 ADAPTER = new StringMessageAdapter3(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpenSensorEventTimeSource.class), "type.googleapis.com/NAlice.TIotOpenSensorEventTimeExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
    private static final long serialVersionUID = 0L;
    public final String endpointId;

    public OpenSensorEventTimeSource(String endpointId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.endpointId = endpointId;
    }

    @Override // com.squareup.wire.Message
    public final Message.Builder newBuilder() {
        // No builder exists for this message, so instances come from the constructor or from
        // decoding through ADAPTER.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override // com.squareup.wire.Message
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenSensorEventTimeSource)) {
            return false;
        }
        OpenSensorEventTimeSource openSensorEventTimeSource = (OpenSensorEventTimeSource) obj;
        if (!Intrinsics.areEqual(unknownFields(), openSensorEventTimeSource.unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpointId, openSensorEventTimeSource.endpointId)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public final int hashCode() {
        // The cached hash lives in the inherited hashCode field, where 0 means not yet computed,
        // so a hash that really is 0 is recomputed on every call; endpointId must not be null
        // here.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.endpointId.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public final String toString() {
        ArrayList list = new ArrayList();
        FieldAppender.appendField("endpointId=", Internal.sanitize(this.endpointId), list);
        // A limit of -1 means no truncation, so the "..." marker is never used; fields are joined
        // with ", " inside the braces.
        return CollectionsKt.joinToString(list, ", ", "TIotOpenSensorEventTimeExternalSource{", "}", -1, "...", null);
    }
}
