/*
 * Encodes and decodes MotionEventExternalSource, a Wire message whose one string field,
 * endpointId, uses tag 1. An empty endpointId is never written, and decoding starts from "", so
 * the empty value comes back when tag 1 is absent. Unknown fields are kept on decode and written
 * back on encode, while redact drops them.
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

public final class StringMessageAdapter5 extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        MotionEventExternalSource stringMessage = (MotionEventExternalSource) obj;
        // ReverseProtoWriter fills its output from the end, so writing the unknown fields first
        // places them after field 1. This gives the same byte order as the forward encoder below.
        reverseProtoWriter.writeBytes(stringMessage.unknownFields());
        String str = stringMessage.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, str);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        String str = "";
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message; the unknown fields gathered since
            // beginMessage are attached to the result.
            if (nextTag == -1) {
                return new MotionEventExternalSource(str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                // If tag 1 appears more than once, the last value wins.
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else {
                // Other tags are kept as unknown fields instead of being rejected.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        MotionEventExternalSource stringMessage = (MotionEventExternalSource) obj;
        String str = stringMessage.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
        }
        protoWriter.writeBytes(stringMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        int i;
        MotionEventExternalSource stringMessage = (MotionEventExternalSource) obj;
        if (!Intrinsics.areEqual(stringMessage.endpointId, "")) {
            i = ProtoAdapter.STRING.encodedSizeWithTag(1, stringMessage.endpointId);
        } else {
            i = 0;
        }
        // Example: endpointId "ab" costs 1 key byte, 1 length byte and 2 data bytes, which makes
        // 4, plus the size of the unknown fields.
        return stringMessage.unknownFields().size() + i;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        MotionEventExternalSource stringMessage = (MotionEventExternalSource) obj;
        return new MotionEventExternalSource(stringMessage.endpointId, okio.ByteString.EMPTY);
    }

    public StringMessageAdapter5(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
