/*
 * A Wire ProtoAdapter for VoiceOptionsMessage, whose only known field is tag 1 holding a nested
 * TSpeechMode.TVoice.TOptions that is delegated to that type's own ADAPTER. Unknown tags are kept
 * through decode and written back by both encoders, so a decode–encode round trip keeps them. The
 * two encode paths write the same bytes: the forward writer emits field 1 and then the unknown
 * fields. The reverse writer emits them in the opposite call order because it fills its buffer
 * back to front. encodedSize must match what encode produces, so it adds the same two parts.
 */
package unnamed;

import NAlice.quark.TSpeechMode;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class PbeAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        // The reverse writer prepends, so unknown fields written first end up after field 1 in the
        // output, as in the forward encode.
        reverseProtoWriter.writeBytes(message.unknownFields());
        TSpeechMode.TVoice.TOptions voiceOptions = message.voiceOptions;
        if (voiceOptions != null) {
            TSpeechMode.TVoice.TOptions.ADAPTER.encodeWithTag(reverseProtoWriter, 1, voiceOptions);
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long beginMessage = protoReader.beginMessage();
        TSpeechMode.TVoice.TOptions voiceOptions = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 means the message is finished. Fields seen so far, including a null
            // voiceOptions when tag 1 never appeared, form the result together with the collected
            // unknown fields.
            if (nextTag == -1) {
                return new VoiceOptionsMessage(voiceOptions, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 occurs more than once, each occurrence replaces the previous value, so
                // the last one wins.
                voiceOptions = TSpeechMode.TVoice.TOptions.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        TSpeechMode.TVoice.TOptions voiceOptions = message.voiceOptions;
        if (voiceOptions != null) {
            TSpeechMode.TVoice.TOptions.ADAPTER.encodeWithTag(protoWriter, 1, voiceOptions);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        int d = message.unknownFields().size();
        TSpeechMode.TVoice.TOptions voiceOptions = message.voiceOptions;
        // A null voiceOptions contributes nothing, matching encode, which skips the field
        // entirely.
        return voiceOptions != null ? d + TSpeechMode.TVoice.TOptions.ADAPTER.encodedSizeWithTag(1, voiceOptions) : d;
    }

    @Override
    public final Object redact(Object obj) {
        TSpeechMode.TVoice.TOptions voiceOptions = ((VoiceOptionsMessage) obj).voiceOptions;
        // The redacted copy redacts the nested options and drops all unknown fields by using an
        // empty ByteString.
        return new VoiceOptionsMessage(voiceOptions != null ? TSpeechMode.TVoice.TOptions.ADAPTER.redact(voiceOptions) : null, okio.ByteString.EMPTY);
    }

    public PbeAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
