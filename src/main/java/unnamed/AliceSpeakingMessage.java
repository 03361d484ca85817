/*
 * Represents a protobuf message with no declared fields, encoded through the Wire runtime as a
 * length-delimited proto3 value. Its only state is the unknown-field bytes kept from decoding, so
 * equality, hashing and printing depend on nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class AliceSpeakingMessage extends Message {
    private static final long serialVersionUID = 0;
    /**
     * The shared adapter encodes and decodes this type, and the constructor hands it to the
     * superclass, so it must be set up before any instance is built.
     */
    public static final UnknownFieldsAdapter3 ADAPTER = new UnknownFieldsAdapter3(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AliceSpeakingMessage.class), "type.googleapis.com/NAlice.TAliceCapability.TSpeechState.TSpeaking", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");

    public AliceSpeakingMessage(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AliceSpeakingMessage)) {
            return false;
        }
        // Two instances are equal only when their unknown-field bytes match.
        if (Intrinsics.areEqual(unknownFields(), ((AliceSpeakingMessage) obj).unknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public final String toString() {
        // Always prints an empty body, even when unknown-field bytes are present.
        return "TSpeaking{}";
    }

    @Override
    public final Message.Builder newBuilder() {
        // Building through a builder is unsupported, and every call throws instead of returning.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
}
