/*
 * Wire adapter that turns a StringBoolValue into protobuf bytes and back, with a string in field
 * 1, a bool in field 3, and every other field kept as raw unknown bytes. Both encoders, the size
 * count and decode must agree on these tag numbers. redact returns a copy that keeps both fields
 * but drops the unknown bytes.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class StringBoolAdapter extends ProtoAdapter {
    public StringBoolAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter builds its output from the end backwards, so these steps run opposite to
     * the forward encode below: unknown bytes first, then tag 3, then tag 1. The stream still
     * reads tag 1, tag 3, then the unknown bytes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        StringBoolValue value = (StringBoolValue) obj;
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 3, value.flag);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.text);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. Fields
        // that never appear stay null, and a repeated tag overwrites the earlier value, so the
        // last one wins.
        long beginMessage = protoReader.beginMessage();
        String str = null;
        Boolean bool = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new StringBoolValue(str, bool, endMessageAndGetUnknownFields);
            }
            if (nextTag == 1) {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 3) {
                // Any tag other than 1 or 3 is kept by the reader and comes back as the
                // unknown-field bytes at the end of the message.
                protoReader.readUnknownField(nextTag);
            } else {
                bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        StringBoolValue value = (StringBoolValue) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.text);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, value.flag);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        StringBoolValue value = (StringBoolValue) obj;
        // For text "hi" and flag true with no unknown bytes: field 1 takes one tag byte, one
        // length byte and two data bytes, and field 3 takes one tag byte and one value byte, so
        // the result is 6.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.flag);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        StringBoolValue value = (StringBoolValue) obj;
        return new StringBoolValue(value.text, value.flag, ByteString.EMPTY);
    }
}
