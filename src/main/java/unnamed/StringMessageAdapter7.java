/*
 * Wire ProtoAdapter for WaterLeakSensorEventTimeExternalSource, a message with one string field,
 * endpointId, at tag 1, plus preserved unknown fields. Both encode paths emit the field before the
 * unknown bytes; the reverse writer takes them in the opposite call order because it fills its
 * buffer from the end.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class StringMessageAdapter7 extends ProtoAdapter {

    public StringMessageAdapter7(FieldEncoding encoding, KClass type, String supertypeUrl, Syntax syntax, Object emptyValue, String filePath) {
        super(encoding, type, supertypeUrl, syntax, emptyValue, filePath);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        WaterLeakSensorEventTimeExternalSource msg = (WaterLeakSensorEventTimeExternalSource) value;
        writer.writeBytes(msg.unknownFields());
        String str = msg.endpointId;
        // An empty endpointId is the default and is not written, so it decodes back to the same
        // empty value.
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        // A missing tag 1 leaves endpointId empty, and a repeated tag 1 keeps the last value read.
        Object result = "";
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                result = ProtoAdapter.STRING.decode(reader);
            } else {
                // Other tags are kept as unknown fields and come back through
                // endMessageAndGetUnknownFields.
                reader.readUnknownField(tag);
            }
        }
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new WaterLeakSensorEventTimeExternalSource((String) result, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        WaterLeakSensorEventTimeExternalSource msg = (WaterLeakSensorEventTimeExternalSource) value;
        String str = msg.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
        writer.writeBytes(msg.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        WaterLeakSensorEventTimeExternalSource msg = (WaterLeakSensorEventTimeExternalSource) value;
        int size = msg.unknownFields().size();
        String str = msg.endpointId;
        // Matches encode: the tagged string counts only when it is non-empty, plus the unknown
        // bytes.
        if (!Intrinsics.areEqual(str, "")) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, str) + size;
        }
        return size;
    }

    @Override
    public final Object redact(Object obj) {
        WaterLeakSensorEventTimeExternalSource msg = (WaterLeakSensorEventTimeExternalSource) obj;
        String str = msg.endpointId;
        // Redaction keeps endpointId and drops only the unknown fields.
        okio.ByteString unknownFields = okio.ByteString.EMPTY;
        return new WaterLeakSensorEventTimeExternalSource(str, unknownFields);
    }
}
