/*
 * A Wire ProtoAdapter for TInterruptedError, a message with no declared fields. Decoding keeps
 * every field as unknown-field bytes, and encoding writes those bytes back unchanged. The encoded
 * size is their length, and redaction drops all of them.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class UnknownFieldsAdapter4 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        TInterruptedError message = (TInterruptedError) value;
        // Because the message declares no fields, its whole encoding is the raw unknown-field
        // bytes.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message.
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message; the skipped fields collected so far become
            // the message's bytes.
            if (tag == -1) {
                okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new TInterruptedError(unknownFields);
            }

            // Every tag is read as an unknown field, which the reader buffers until the end of the
            // message.
            reader.readUnknownField(tag);
        }
    }

    public UnknownFieldsAdapter4(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        TInterruptedError message = (TInterruptedError) value;
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        TInterruptedError message = (TInterruptedError) value;
        return message.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        TInterruptedError message = (TInterruptedError) value;
        // The redacted copy holds empty bytes, so none of the original content survives.
        return new TInterruptedError(okio.ByteString.EMPTY);
    }
}
