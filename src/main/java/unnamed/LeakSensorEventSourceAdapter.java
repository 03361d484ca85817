/*
 * Serializes and parses LeakSensorEventSource messages with Wire. The two encode methods,
 * encodedSize and decode agree on one string field at tag 1 plus carried-over unknown fields, and
 * encodedSize must equal the bytes the forward encode writes.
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

/**
 * Adapter for LeakSensorEventSource: endpointId is a string at tag 1, as in the other external
 * sources of the same proto file. The empty string is the default and is not written.
 */
public final class LeakSensorEventSourceAdapter extends ProtoAdapter {
    public LeakSensorEventSourceAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        LeakSensorEventSource message = (LeakSensorEventSource) obj;
        // ReverseProtoWriter fills from the end, so unknown fields written first land after
        // endpointId, the same order the forward encode gives.
        writer.writeBytes(message.unknownFields());
        if (!Intrinsics.areEqual(message.endpointId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.endpointId);
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        LeakSensorEventSource message = (LeakSensorEventSource) obj;
        if (!Intrinsics.areEqual(message.endpointId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.endpointId);
        }
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token must go back to endMessageAndGetUnknownFields to close this message and
        // collect skipped fields.
        long token = reader.beginMessage();
        String endpointId = "";
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the message end; without tag 1, endpointId stays empty.
            if (tag == -1) {
                return new LeakSensorEventSource(endpointId, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                endpointId = ProtoAdapter.STRING.decode(reader);
            } else {
                // Other tags are kept as unknown fields, so re-encoding preserves them.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        LeakSensorEventSource message = (LeakSensorEventSource) obj;
        // Tag 1's key, length and text are added only when encode writes them, keeping the sum
        // exact.
        int size = message.unknownFields().size();
        if (!Intrinsics.areEqual(message.endpointId, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, message.endpointId);
        }
        return size;
    }

    @Override
    public final Object redact(Object obj) {
        // Only unknown fields are dropped; endpointId is kept.
        return new LeakSensorEventSource(((LeakSensorEventSource) obj).endpointId, okio.ByteString.EMPTY);
    }
}
