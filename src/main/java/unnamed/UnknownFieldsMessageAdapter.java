package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.function.Function;

import okio.ByteString;

/**
 * The adapter of a message whose own fields are not in the tree: every field it reads is kept as an
 * unknown field and written back unchanged, so encoding gives back the bytes that were read.
 */
public final class UnknownFieldsMessageAdapter extends ProtoAdapter {
    private final Function<ByteString, Message> create;

    public UnknownFieldsMessageAdapter(Class<?> type, String typeUrl, Syntax syntax, String sourceFile, Function<ByteString, Message> create) {
        super(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), typeUrl, syntax, null, sourceFile);
        this.create = create;
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            reader.readUnknownField(tag);
        }
        return create.apply(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        writer.writeBytes(((Message) value).unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        writer.writeBytes(((Message) value).unknownFields());
    }

    @Override
    public int encodedSize(Object value) {
        return ((Message) value).unknownFields().size();
    }

    @Override
    public Object redact(Object value) {
        return create.apply(ByteString.EMPTY);
    }
}
