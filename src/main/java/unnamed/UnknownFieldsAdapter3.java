/*
 * A Wire adapter for a message type with no declared fields. Decoding keeps every field as raw
 * unknown-field bytes, and both encoders write those bytes back verbatim, so a message survives a
 * decode and encode round trip unchanged. encodedSize is the stored byte count, which matches what
 * encode writes.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/**
 * Save unknown fields but don't deserialize them to any field of message.
 */
public final class UnknownFieldsAdapter3 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter $writer, Object value) throws IOException {
        $writer.writeBytes(((AliceSpeakingMessage) value).unknownFields());
    }

    @Override
    public final Object decode(ProtoReader $reader) throws IOException {
        final long $token = $reader.beginMessage();
        while (true) {
            final int $tag = $reader.nextTag();
            // nextTag returns -1 at the end of the message, and every tag before that is buffered
            // as an unknown field.
            if ($tag == -1) {
                break;
            }
            $reader.readUnknownField($tag);
        }
        okio.ByteString unknownFields = $reader.endMessageAndGetUnknownFields($token);
        return new AliceSpeakingMessage(unknownFields);
    }

    @Override
    public final void encode(ProtoWriter $writer, Object value) throws IOException {
        $writer.writeBytes(((AliceSpeakingMessage) value).unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        return ((AliceSpeakingMessage) value).unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // Redaction drops all stored fields and returns an empty message.
        return new AliceSpeakingMessage(okio.ByteString.EMPTY);
    }

    public UnknownFieldsAdapter3(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
