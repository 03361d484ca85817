/*
 * Wire protocol buffer adapter for WaterLeakSensorEventTimeExternalSource, a message with one
 * string field, endpointId at tag 1, plus unknown fields that are preserved. decode, both encode
 * methods and encodedSize all treat the empty string as the default. The default is never written,
 * and a missing field decodes to it. redact keeps the string and drops the unknown fields.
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

public final class StringMessageAdapter8 extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message.
        long token = reader.beginMessage();
        String endpointId = "";

        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 ends the message, and the unknown fields gathered so far become part of
            // the result.
            if (tag == -1) {
                okio.ByteString unknown = reader.endMessageAndGetUnknownFields(token);
                return new WaterLeakSensorEventTimeExternalSource(endpointId, unknown);
            }

            // A repeated tag 1 overwrites the earlier value. Any other tag is read as an unknown
            // field instead of being lost.
            if (tag == 1) {
                endpointId = (String) ProtoAdapter.STRING.decode(reader);
            } else {
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        WaterLeakSensorEventTimeExternalSource event = (WaterLeakSensorEventTimeExternalSource) value;
        String endpointId = event.endpointId;
        // An empty endpointId adds no bytes, which matches decode's default.
        if (!Intrinsics.areEqual(endpointId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, endpointId);
        }

        writer.writeBytes(event.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        WaterLeakSensorEventTimeExternalSource event = (WaterLeakSensorEventTimeExternalSource) value;
        int size = event.unknownFields().size();
        String endpointId = event.endpointId;
        // Must agree with encode. For example, "abc" adds 1 tag byte, 1 length byte and 3 data
        // bytes, 5 in all, on top of the unknown-field size.
        return !Intrinsics.areEqual(endpointId, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, endpointId) + size : size;
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        WaterLeakSensorEventTimeExternalSource event = (WaterLeakSensorEventTimeExternalSource) value;
        // The reverse writer builds output back to front, so the unknown fields are written first
        // in order to end up last, as in encode.
        writer.writeBytes(event.unknownFields());
        String endpointId = event.endpointId;
        if (!Intrinsics.areEqual(endpointId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, endpointId);
        }

    }

    public StringMessageAdapter8(FieldEncoding fieldEncoding, KClass type, String name, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, name, syntax, identity, sourceFile);
    }

    @Override
    public final Object redact(Object value) {
        WaterLeakSensorEventTimeExternalSource source = (WaterLeakSensorEventTimeExternalSource) value;
        String endpointId = source.endpointId;
        // Unknown fields are replaced with ByteString.EMPTY, and endpointId is kept as it is.
        return new WaterLeakSensorEventTimeExternalSource(endpointId, okio.ByteString.EMPTY);
    }
}
