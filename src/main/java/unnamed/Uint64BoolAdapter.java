/*
 * Wire adapter for UintBoolMessage, whose uint64 value travels as field 1 and boolean flag as
 * field 2, alongside any unknown fields kept from decoding. Both encoders produce the same byte
 * order, sizing matches them, and redaction drops only the unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class Uint64BoolAdapter extends ProtoAdapter {
    @Override
    public void encode(ReverseProtoWriter writer, Object o) throws java.io.IOException {
        UintBoolMessage message = (UintBoolMessage) o;
        // The reverse writer prepends, so fields go in last to first and come out as 1, 2, then
        // the unknown bytes, matching the forward encoder.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.flag);
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.value);
    }

    @Override
    public Object decode(ProtoReader reader) throws java.io.IOException {
        Object flag = null;
        Object value = null;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // -1 marks the end of this message.
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    value = ProtoAdapter.UINT64.decode(reader);
                    break;
                case 2:
                    flag = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered by the reader and returned by
                    // endMessageAndGetUnknownFields, so re-encoding keeps them.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        okio.ByteString unknown = reader.endMessageAndGetUnknownFields(token);
        // Fields absent from the input stay null.
        return new UintBoolMessage((Long) value, (Boolean) flag, unknown);
    }

    @Override
    public void encode(ProtoWriter writer, Object o) throws java.io.IOException {
        UintBoolMessage message = (UintBoolMessage) o;
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.value);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.flag);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public int encodedSize(Object o) {
        UintBoolMessage message = (UintBoolMessage) o;
        // A null field adds no bytes, just as encodeWithTag writes nothing for it.
        return message.unknownFields().size()
                + ProtoAdapter.UINT64.encodedSizeWithTag(1, message.value)
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, message.flag);
    }

    @Override
    public Object redact(Object o) {
        UintBoolMessage message = (UintBoolMessage) o;
        return new UintBoolMessage(message.value, message.flag, okio.ByteString.EMPTY);
    }

    public Uint64BoolAdapter(FieldEncoding fieldEncoding, KClass constraint, String type, Syntax syntax,
                      Object identity, String name) {
        super(fieldEncoding, constraint, type, syntax, identity, name);
    }
}
