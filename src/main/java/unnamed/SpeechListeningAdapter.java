/*
 * Wire adapter that turns SpeechListening messages into protobuf bytes and back, with voicePower
 * under field tag 1 and unrecognised fields kept. Both encode methods, encodedSize and decode must
 * agree on which fields appear: a zero voicePower is not written, adds nothing to the size, and
 * decodes back as 0.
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

/**
 * Wire proto3 adapter for SpeechListening: voicePower as a float, left out while it is 0 (the proto3
 * default). GUESS: its tag is 1 (the message's only field). Unknown fields are carried through.
 */
public final class SpeechListeningAdapter extends ProtoAdapter {
    public SpeechListeningAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        SpeechListening value = (SpeechListening) obj;
        // The reverse writer fills its output from back to front, so unknown fields written first
        // end up after the tag-1 field, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields());
        // Comparing raw bits skips only +0.0; -0.0 has nonzero bits, so it is written and keeps
        // its sign.
        if (Float.floatToIntBits(value.voicePower) != 0) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.voicePower);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        SpeechListening value = (SpeechListening) obj;
        if (Float.floatToIntBits(value.voicePower) != 0) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.voicePower);
        }
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        float voicePower = 0.0f;
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message; if tag 1 appears more than once, the last
            // value read wins.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new SpeechListening(voicePower, unknownFields);
            }
            if (tag == 1) {
                voicePower = ProtoAdapter.FLOAT.decode(reader).floatValue();
            } else {
                // Other tags are recorded so that endMessageAndGetUnknownFields returns them and a
                // later encode writes them back.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        SpeechListening value = (SpeechListening) obj;
        int size = value.unknownFields().size();
        if (Float.floatToIntBits(value.voicePower) != 0) {
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.voicePower);
        }
        return size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        SpeechListening value = (SpeechListening) obj;
        // Redaction drops the unknown fields but keeps voicePower.
        return new SpeechListening(value.voicePower, ByteString.EMPTY);
    }
}
