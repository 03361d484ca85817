package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wire proto3 message: the speech mode options of a speech input (tag 4 of SpeechInput, in
 * alice_request.proto). The app only carries it whole inside the speech input, so no field is
 * declared: every tag is kept as an unknown field and written back as read.
 */
public final class SpeechModeOptions extends Message {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(SpeechModeOptions.class, null, Syntax.PROTO_3, "alice_request.proto", SpeechModeOptions::new);

    public SpeechModeOptions(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpeechModeOptions)) {
            return false;
        }
        return Intrinsics.areEqual(unknownFields(), ((SpeechModeOptions) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        return "TSpeechModeOptions{}";
    }
}
