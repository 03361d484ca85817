/*
 * Wire protobuf adapter for WireMessage, which holds a string in field 1 and unsigned 64-bit
 * integers count, offset and limit in fields 2, 3 and 4. Both encode overloads produce the same
 * bytes through different writers. decode rebuilds the message and keeps tags it does not
 * recognise. encodedSize sums the per-field sizes that the forward encoder needs. redact copies
 * the message without its unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class MessageAdapter4 extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        // ReverseProtoWriter prepends each write, so these calls run in reverse field order:
        // unknown fields first, text last. The finished bytes then read text, count, offset,
        // limit, then unknown fields, which is the order the ProtoWriter overload writes.
        WireMessage wireMessage = (WireMessage) obj;
        reverseProtoWriter.writeBytes(wireMessage.unknownFields());
        ProtoAdapter.UINT64.encodeWithTag(reverseProtoWriter, 4, wireMessage.limit);
        ProtoAdapter.UINT64.encodeWithTag(reverseProtoWriter, 3, wireMessage.offset);
        ProtoAdapter.UINT64.encodeWithTag(reverseProtoWriter, 2, wireMessage.count);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, wireMessage.text);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, so the
        // reader can close this message and return the bytes collected by readUnknownField.
        long beginMessage = protoReader.beginMessage();
        String str = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message. A field never seen stays null, and a
            // field that repeats on the wire keeps its last value.
            if (nextTag == -1) {
                return new WireMessage(str, l, l2, l3, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                str = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                l = (Long) ProtoAdapter.UINT64.decode(protoReader);
            } else if (nextTag == 3) {
                l2 = (Long) ProtoAdapter.UINT64.decode(protoReader);
            } else if (nextTag != 4) {
                // Tags other than 1 to 4 are skipped but saved, so re-encoding the result writes
                // them back unchanged.
                protoReader.readUnknownField(nextTag);
            } else {
                l3 = (Long) ProtoAdapter.UINT64.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        WireMessage wireMessage = (WireMessage) obj;
        // encodeWithTag writes nothing for a null value, so absent fields are left out of the
        // output.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, wireMessage.text);
        ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, wireMessage.count);
        ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, wireMessage.offset);
        ProtoAdapter.UINT64.encodeWithTag(protoWriter, 4, wireMessage.limit);
        protoWriter.writeBytes(wireMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        WireMessage wireMessage = (WireMessage) obj;
        // Null fields add 0. Example: text "ab" costs one tag byte, one length byte and two data
        // bytes, 4 in all. A count of 300 costs one tag byte and a two-byte varint, 3 in all.
        return wireMessage.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, wireMessage.text) + ProtoAdapter.UINT64.encodedSizeWithTag(2, wireMessage.count) + ProtoAdapter.UINT64.encodedSizeWithTag(3, wireMessage.offset) + ProtoAdapter.UINT64.encodedSizeWithTag(4, wireMessage.limit);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        WireMessage wireMessage = (WireMessage) obj;
        // All four fields are copied as they are. Only the unknown fields are replaced by an empty
        // ByteString, so nothing that decode saved survives.
        return new WireMessage(wireMessage.text, wireMessage.count, wireMessage.offset, wireMessage.limit, okio.ByteString.EMPTY);
    }

    public MessageAdapter4(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
