/*
 * Wire ProtoAdapter for IotButtonEventExternalSource, a message with one string field, endpointId,
 * under tag 1, plus any unknown fields. An empty endpointId is never written, because that is the
 * proto3 default. Decoding rebuilds the message, and redaction drops the unknown fields.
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

public final class TextMessageAdapter extends ProtoAdapter {
    public TextMessageAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        IotButtonEventExternalSource value = (IotButtonEventExternalSource) obj;
        // ReverseProtoWriter writes from the back, so writing unknown fields first puts them after
        // endpointId, the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        String str = value.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage is needed later to close the message and collect the unknown
        // fields it skipped.
        long beginMessage = reader.beginMessage();
        String str = "";
        while (true) {
            String str2 = str;
            int nextTag = reader.nextTag();
            // A tag of -1 marks the end of the message. If tag 1 never appeared, endpointId stays
            // "".
            if (nextTag == -1) {
                return new IotButtonEventExternalSource(str2, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            // Unknown tags are read and kept, not dropped, so re-encoding keeps them. If tag 1
            // repeats, the last value wins: "a" then "b" decodes to "b".
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                str2 = STRING.decode(reader);
            }
            str = str2;
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        IotButtonEventExternalSource value = (IotButtonEventExternalSource) obj;
        String str = value.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            STRING.encodeWithTag(writer, 1, str);
        }
        // In the forward writer, unknown fields follow the known field.
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        IotButtonEventExternalSource value = (IotButtonEventExternalSource) obj;
        int size = value.unknownFields().size();
        String str = value.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            // The size adds tag, length and string bytes only when the string is non-empty, which
            // matches what both encode methods write.
            size += STRING.encodedSizeWithTag(1, str);
        }
        return size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        IotButtonEventExternalSource value = (IotButtonEventExternalSource) obj;
        // Redaction keeps endpointId and drops only the unknown fields.
        return new IotButtonEventExternalSource(value.endpointId, okio.ByteString.EMPTY);
    }
}
