/*
 * Wire ProtoAdapter for AliceModelCategory, whose three string fields use tag 1 for id, 2 for name
 * and 3 for description. encodedSize and both encode methods must use the same tags and fields, or
 * the computed size will not match the bytes written. decode keeps tags it does not know as
 * unknown fields, so they survive a later encode.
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

public final class StringTripleAdapter extends ProtoAdapter {

    public StringTripleAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final int encodedSize(Object value) {
        AliceModelCategory category = (AliceModelCategory)value;
        // The size is the unknown-field bytes plus each string's tagged size (tag, length prefix,
        // bytes). An id of "ab" adds 1 + 1 + 2 = 4, and a null string adds nothing.
        int size = category.unknownFields().size();
        ProtoAdapter<String> vl = ProtoAdapter.STRING;
        size += vl.encodedSizeWithTag(1, category.id);
        size += vl.encodedSizeWithTag(2, category.name);
        return  vl.encodedSizeWithTag(3, category.description) + size;
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        AliceModelCategory category = (AliceModelCategory)value;
        ProtoAdapter<String> vl = ProtoAdapter.STRING;
        // Forward order is tags 1, 2, 3, then the unknown fields.
        vl.encodeWithTag(writer, 1, category.id);
        vl.encodeWithTag(writer, 2, category.name);
        vl.encodeWithTag(writer, 3, category.description);
        writer.writeBytes(category.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token must be handed back to endMessageAndGetUnknownFields to close this message.
        long token = reader.beginMessage();
        Object id = null;
        String title = null;
        String description = title;

        while(true) {
            int tag = reader.nextTag();
            // -1 marks the end of the message. Fields never seen stay null in the new object.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return  new AliceModelCategory((String)id, title, description, unknownFields);
            }

            if (tag != 1) {
                if (tag != 2) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    // Other tags are read as unknown and kept.
                    if (tag == 3) {
                        description = ProtoAdapter.STRING.decode(reader);
                    } else {
                        reader.readUnknownField(tag);
                    }
                } else {
                    title = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                id = ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        AliceModelCategory category = (AliceModelCategory)value;
        // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse (unknown
        // fields, 3, 2, 1) to give the same byte order as the forward encode.
        writer.writeBytes(category.unknownFields());
        ProtoAdapter<String> vl = ProtoAdapter.STRING;
        vl.encodeWithTag(writer, 3, category.description);
        vl.encodeWithTag(writer, 2, category.name);
        vl.encodeWithTag(writer, 1, category.id);
    }

    @Override
    public final Object redact(Object value) {
        AliceModelCategory category = (AliceModelCategory)value;

        // Redaction keeps all three strings and only replaces the unknown fields with ByteString.EMPTY.
        return new AliceModelCategory(category.id, category.name, category.description, ByteString.EMPTY);
    }
}
