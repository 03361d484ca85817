/*
 * Wire adapter for AliceCapabilityParameters, a message whose fields all travel as unknown fields.
 * Decoding keeps every field's raw bytes, encoding writes those bytes back unchanged, and
 * redaction drops them.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class UnknownFieldsAdapter extends ProtoAdapter {
    public UnknownFieldsAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        reverseProtoWriter.writeBytes(((AliceCapabilityParameters) obj).unknownFields());
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
        // message.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of this message's bytes.
            if (nextTag == -1) {
                okio.ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new AliceCapabilityParameters(endMessageAndGetUnknownFields);
            }
            // Each tag is read into the unknown-field buffer, whatever its number.
            protoReader.readUnknownField(nextTag);
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        protoWriter.writeBytes(((AliceCapabilityParameters) obj).unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        // Matches encode, which writes the stored bytes with no added tag or length, so the size
        // is their byte count.
        return ((AliceCapabilityParameters) obj).unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        // Discards the input's fields and uses okio.ByteString.EMPTY instead.
        return new AliceCapabilityParameters(okio.ByteString.EMPTY);
    }
}
