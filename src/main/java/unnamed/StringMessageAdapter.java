/*
 * Encodes and decodes OpenSensorEventExternalSource with the Wire protobuf runtime, for both the
 * forward and the reverse writer. The two encode paths produce the same bytes in mirrored order.
 * ProtoWriter writes the field and then the unknown fields, while ReverseProtoWriter builds its
 * output back to front and so receives them the other way round. encodedSize must match the bytes
 * that encode writes.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

/**
 * Adapter for OpenSensorEventExternalSource, whose only field is a string at tag 1. The empty string is the
 * default and is never written.
 */
public final class StringMessageAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        OpenSensorEventExternalSource message = (OpenSensorEventExternalSource) obj;
        // The reverse writer prepends, so writing unknown fields first still places them after
        // endpointId in the final bytes.
        reverseProtoWriter.writeBytes(message.unknownFields());
        String str = message.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, str);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // The token from beginMessage is what endMessageAndGetUnknownFields needs to close this
        // message and return the fields it skipped.
        long beginMessage = protoReader.beginMessage();
        // Starting from the default means a message without tag 1 decodes with an empty
        // endpointId.
        Object obj = "";
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message.
            if (nextTag == -1) {
                return new OpenSensorEventExternalSource((String) obj, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                // Unknown tags are kept so they survive re-encoding.
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                obj = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        OpenSensorEventExternalSource message = (OpenSensorEventExternalSource) obj;
        String str = message.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        OpenSensorEventExternalSource message = (OpenSensorEventExternalSource) obj;
        int d = message.unknownFields().size();
        String str = message.endpointId;
        // Sums the unknown-field bytes and, for a non-empty value only, the tagged length-prefixed
        // string, matching what encode skips.
        return !Intrinsics.areEqual(str, "") ? d + ProtoAdapter.STRING.encodedSizeWithTag(1, str) : d;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Keeps the value and replaces the unknown fields with ByteString.EMPTY.
        return new OpenSensorEventExternalSource(((OpenSensorEventExternalSource) obj).endpointId, ByteString.EMPTY);
    }

    public StringMessageAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
