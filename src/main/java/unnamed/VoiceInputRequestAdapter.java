/*
 * Wire protocol-buffer adapter for StartVoiceInputDirective. Its only known field is an optional
 * TVoiceInput under tag 1, and all other tags are kept as unknown-field bytes. Encoding, decoding,
 * sizing and redaction hand the voice input to TVoiceInput.ADAPTER and handle the unknown bytes
 * themselves.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TVoiceInput;

public final class VoiceInputRequestAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        StartVoiceInputDirective startVoiceInputDirective = (StartVoiceInputDirective) obj;
        // The reverse writer fills its output from the end, so writing the unknown bytes first
        // puts them after tag 1. This matches the order the forward encoder produces.
        reverseProtoWriter.writeBytes(startVoiceInputDirective.unknownFields());
        TVoiceInput tVoiceInput = startVoiceInputDirective.voiceInput;
        if (tVoiceInput != null) {
            TVoiceInput.ADAPTER.encodeWithTag(reverseProtoWriter, 1, tVoiceInput);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long beginMessage = protoReader.beginMessage();
        TVoiceInput tVoiceInput = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // Any tag other than 1 is read as an unknown field, so it is kept in the bytes
                // returned when the message ends. A repeated tag 1 replaces the earlier value.
                if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    tVoiceInput = (TVoiceInput) TVoiceInput.ADAPTER.decode(protoReader);
                }
            } else {
                // Tag -1 marks the end of the message. If tag 1 never appeared, the voice input
                // stays null.
                return new StartVoiceInputDirective(tVoiceInput, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        StartVoiceInputDirective startVoiceInputDirective = (StartVoiceInputDirective) obj;
        TVoiceInput tVoiceInput = startVoiceInputDirective.voiceInput;
        if (tVoiceInput != null) {
            TVoiceInput.ADAPTER.encodeWithTag(protoWriter, 1, tVoiceInput);
        }
        protoWriter.writeBytes(startVoiceInputDirective.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        StartVoiceInputDirective startVoiceInputDirective = (StartVoiceInputDirective) obj;
        // The size is the unknown bytes plus, when present, tag 1 with its encoded voice input,
        // which is what both encode methods write.
        int size = startVoiceInputDirective.unknownFields().size();
        TVoiceInput tVoiceInput = startVoiceInputDirective.voiceInput;
        return tVoiceInput != null ? size + TVoiceInput.ADAPTER.encodedSizeWithTag(1, tVoiceInput) : size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        StartVoiceInputDirective startVoiceInputDirective = (StartVoiceInputDirective) obj;
        TVoiceInput tVoiceInput = startVoiceInputDirective.voiceInput;
        // Redaction redacts the nested voice input and drops every unknown field by passing an
        // empty byte string.
        return new StartVoiceInputDirective(tVoiceInput != null ? TVoiceInput.ADAPTER.redact(tVoiceInput) : null, okio.ByteString.EMPTY);
    }

    public VoiceInputRequestAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
