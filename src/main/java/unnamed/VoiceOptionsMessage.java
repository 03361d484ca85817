/*
 * Holds one optional voice-options field at tag 1, with all encoding done by the shared ADAPTER
 * (proto3, length-delimited). Equality and hashing take in both the field and the unknown fields
 * carried from decoding.
 */
package unnamed;

import NAlice.quark.TSpeechMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Wire message that carries the optional TSpeechMode.TVoice.TOptions at tag 1.
 */
public final class VoiceOptionsMessage extends Message {

    public static final PbeAdapter ADAPTER = new PbeAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(VoiceOptionsMessage.class), null, Syntax.PROTO_3, null, null);
    private static final long serialVersionUID = 0L;

    public final TSpeechMode.TVoice.TOptions voiceOptions;

    public VoiceOptionsMessage(TSpeechMode.TVoice.TOptions voiceOptions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.voiceOptions = voiceOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoiceOptionsMessage)) return false;
        VoiceOptionsMessage o = (VoiceOptionsMessage) other;
        // Unknown fields count, so two messages with equal options but different unknown bytes are
        // not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(voiceOptions, o.voiceOptions);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null options add 0. A result that happens to be 0 is recomputed on every call.
            result = result * 37 + (voiceOptions != null ? voiceOptions.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Instances are built through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceOptionsMessage{");
        // The prefix "VoiceOptionsMessage{" is exactly 20 characters, so the first field gets no
        // separator. With null options the result is "VoiceOptionsMessage{}".
        if (voiceOptions != null) sb.append(sb.length() > 20 ? ", " : "").append("voiceOptions=").append(voiceOptions);
        return sb.append("}").toString();
    }
}
