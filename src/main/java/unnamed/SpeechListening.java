/*
 * Protobuf message, read and written through Wire, that carries one float, the voice power while
 * listening. The static adapter is passed to the Message constructor and handles encoding;
 * equality, hashing and text output combine the voice power with any unknown fields kept from
 * decoding. Builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.List;

public final class SpeechListening extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Shared proto3, length-delimited adapter that every instance hands to its superclass.
     */
    public static final SpeechListeningAdapter ADAPTER = new SpeechListeningAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeechListening.class), "type.googleapis.com/NAlice.TAliceCapability.TSpeechState.TListening", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");

    public final float voicePower;

    public SpeechListening(float voicePower, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.voicePower = voicePower;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SpeechListening)) {
            return false;
        }

        SpeechListening other = (SpeechListening) o;
        // Messages are equal only when both their unknown fields and their voice power match.
        return Intrinsics.areEqual(unknownFields(), other.unknownFields()) && voicePower == other.voicePower;
    }

    @Override
    public final int hashCode() {
        int hash = hashCode;
        // A stored 0 means the hash has not been computed yet, so the result is cached after the
        // first call.
        if (hash == 0) {
            hash = unknownFields().hashCode() * 37;
            // For an unknown-fields hash h the result is h * 37 + Float.hashCode(voicePower).
            hashCode = hash = hash + Float.hashCode(voicePower);
        }

        return hash;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Every call throws, so new instances come only from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        List<String> local = new ArrayList<>();
        local.add("VoicePower=" + voicePower);
        // With a voice power of 0.5 this yields "TListening{VoicePower=0.5}".
        return CollectionsKt.joinToString(local, ", ", "TListening{", "}", -1, "...", null);
    }
}
