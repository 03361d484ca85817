package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class PbeAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        reverseProtoWriter.writeBytes(message.unknownFields());
        VoiceOptions voiceOptions = message.voiceOptions;
        if (voiceOptions != null) {
            VoiceOptions.ADAPTER.encodeWithTag(reverseProtoWriter, 1, voiceOptions);
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) {
        long beginMessage = protoReader.beginMessage();
        VoiceOptions voiceOptions = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new VoiceOptionsMessage(voiceOptions, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                voiceOptions = (VoiceOptions) VoiceOptions.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        VoiceOptions voiceOptions = message.voiceOptions;
        if (voiceOptions != null) {
            VoiceOptions.ADAPTER.encodeWithTag(protoWriter, 1, voiceOptions);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        VoiceOptionsMessage message = (VoiceOptionsMessage) obj;
        int d = message.unknownFields().size();
        VoiceOptions voiceOptions = message.voiceOptions;
        return voiceOptions != null ? d + VoiceOptions.ADAPTER.encodedSizeWithTag(1, voiceOptions) : d;
    }

    @Override
    public final Object redact(Object obj) {
        VoiceOptions voiceOptions = ((VoiceOptionsMessage) obj).voiceOptions;
        return new VoiceOptionsMessage(voiceOptions != null ? (VoiceOptions) VoiceOptions.ADAPTER.redact(voiceOptions) : null, okio.ByteString.EMPTY);
    }

    public PbeAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
