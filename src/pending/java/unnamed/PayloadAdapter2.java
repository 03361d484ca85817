/*
 * Wire ProtoAdapter for Payload, with a boolean at tag 2, a string at tag 3 and preserved unknown
 * fields. The forward writer emits name, enabled and then the unknown bytes. The reverse writer
 * emits them in the opposite order, so the final bytes come out the same. encodedSize sums the
 * same three parts.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class PayloadAdapter2 extends ProtoAdapter {
    public PayloadAdapter2(
             FieldEncoding arg1,
             KClass arg2,
            String arg3,
             Syntax arg4,
             Object arg5,
            String arg6) {
        super(arg1, arg2, arg3, arg4, arg5, arg6);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object o) throws java.io.IOException {
        Payload payload = (Payload)o;
        writer.writeBytes(payload.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, payload.enabled);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, payload.name);
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        String name = null;
        Boolean enabled = null;
        while (true) {
            int tag = reader.nextTag();
            // -1 marks the end of the message. Every other tag is read into its field or kept as
            // unknown.
            if (tag == -1) {
                break;
            }

            switch (tag) {
                case 2: {
                    // A repeated tag overwrites the earlier value, so the last one wins; an absent
                    // tag leaves its field null.
                    enabled = (Boolean) ProtoAdapter.BOOL.decode(reader);
                    break;
                }
                case 3: {
                    name = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                }
                default: {
                    reader.readUnknownField(tag);
                    break;
                }
            }
        }

        // Closes the message opened by beginMessage using its token, and returns the unknown
        // fields gathered by readUnknownField.
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new Payload(name, enabled, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        Payload payload = (Payload) obj;
        ProtoAdapter.STRING.encodeWithTag(writer, 3, payload.name);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, payload.enabled);
        writer.writeBytes(payload.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        Payload payload = (Payload) obj;
        return payload.unknownFields().encodedSize()
                + ProtoAdapter.STRING.encodedSizeWithTag(3, payload.name)
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, payload.enabled);
    }

    @Override
    public final Object redact(Object o) {
        Payload source = (Payload)o;
        // Redaction keeps name and enabled and drops only the unknown fields.
        return new Payload(source.name, source.enabled, okio.ByteString.EMPTY);
    }
}
