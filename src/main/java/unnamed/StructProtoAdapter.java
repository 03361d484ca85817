/*
 * Wire ProtoAdapter for StructMessage. Field 1 is a map encoded with STRUCT_MAP and field 2 is the
 * string name. Unknown fields are kept during decode and written back during encode. The two
 * encode paths write in opposite orders so that both produce the same byte layout.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.util.Map;

public final class StructProtoAdapter extends ProtoAdapter {
    public StructProtoAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        StructMessage message = (StructMessage) value;
        // ReverseProtoWriter builds its output from the end, so writing unknown fields, then tag
        // 2, then tag 1 gives the same order as the forward path: 1, 2, then unknown fields.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.name);
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 1, message.values);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // Tags are read until -1 marks the end. A repeated tag replaces the earlier value, and
        // fields that never appear stay null. Tags other than 1 and 2 are buffered by
        // readUnknownField and returned by endMessageAndGetUnknownFields, which needs the token
        // from beginMessage.
        long beginMessage = protoReader.beginMessage();
        String name = null;
        Map values = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        name = (String) ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    values = (Map) ProtoAdapter.STRUCT_MAP.decode(protoReader);
                }
            } else {
                return new StructMessage(name, values, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws java.io.IOException {
        StructMessage message = (StructMessage) value;
        ProtoAdapter.STRUCT_MAP.encodeWithTag(protoWriter, 1, message.values);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, message.name);
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        StructMessage message = (StructMessage) value;
        // The size sums the same three parts that encode writes.
        return message.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(2, message.name) + ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(1, message.values);
    }

    @Override
    public final Object redact(Object value) {
        StructMessage message = (StructMessage) value;
        Map values = message.values;
        // Redaction drops all unknown fields, keeps the name and redacts the map only when it is
        // present.
        return new StructMessage(message.name, values != null ? ProtoAdapter.STRUCT_MAP.redact(values) : null, okio.ByteString.EMPTY);
    }
}
