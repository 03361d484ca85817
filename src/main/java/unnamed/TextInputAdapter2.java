/*
 * Wire protobuf adapter for TextInputMessage, whose only known field is an optional TTextInput
 * message at tag 1; any other tags are kept as unknown bytes and written back out. The forward and
 * reverse encoders, the size, decode and redact all follow that one-field layout.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TTextInput;

public final class TextInputAdapter2 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter rw, Object value) throws java.io.IOException {
        TextInputMessage msg = (TextInputMessage) value;
        // ReverseProtoWriter builds output back to front, so writing the unknown fields first
        // places them after field 1, matching the forward encoder.
        rw.writeBytes(msg.unknownFields());
        TTextInput field = msg.input;
        if (field != null) {
            TTextInput.ADAPTER.encodeWithTag(rw, 1, field);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        Object result = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) break;
            if (tag == 1) {
                // A repeated tag 1 replaces the earlier value, so the last occurrence wins.
                result = TTextInput.ADAPTER.decode(reader);
            } else {
                // Skipped tags are buffered by the reader and returned by
                // endMessageAndGetUnknownFields below.
                reader.readUnknownField(tag);
            }
        }
        okio.ByteString unknown = reader.endMessageAndGetUnknownFields(token);
        return new TextInputMessage((TTextInput) result, unknown);
    }

    @Override
    public final void encode(ProtoWriter w, Object value) throws java.io.IOException {
        TextInputMessage msg = (TextInputMessage) value;
        TTextInput field = msg.input;
        if (field != null) {
            TTextInput.ADAPTER.encodeWithTag(w, 1, field);
        }
        w.writeBytes(msg.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        TextInputMessage msg = (TextInputMessage) value;
        // For example, 3 unknown bytes plus a tag-1 field cost 3 plus the nested message's size
        // with its tag and length prefix.
        int size = msg.unknownFields().size();
        TTextInput field = msg.input;
        if (field != null) {
            size += TTextInput.ADAPTER.encodedSizeWithTag(1, field);
        }
        return size;
    }

    @Override
    public final Object redact(Object value) {
        TextInputMessage msg = (TextInputMessage) value;
        TTextInput field = msg.input;
        TTextInput redacted = field != null ? TTextInput.ADAPTER.redact(field) : null;
        // Redaction also drops every unknown field.
        return new TextInputMessage(redacted, okio.ByteString.EMPTY);
    }

    public TextInputAdapter2(FieldEncoding fe, KClass ct,
                             String type, Syntax syntax, Object identity, String sourceFile) {
        super(fe, ct, type, syntax, identity, sourceFile);
    }
}
