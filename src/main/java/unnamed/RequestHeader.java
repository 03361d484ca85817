package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

/**
 * The Header message of TSpeechInput.TRequestPayload. Its own fields are not in the tree, so every
 * field it carries is kept as an unknown field and written back unchanged. GUESS: type name from
 * the payload's toString label "Header".
 */
public final class RequestHeader extends Message {
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(RequestHeader.class,
            "type.googleapis.com/quark.core.proto.TSpeechInput.TRequestPayload.THeader", Syntax.PROTO_3,
            "alice_request.proto", RequestHeader::new);

    public RequestHeader(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RequestHeader)) return false;
        return unknownFields().equals(((RequestHeader) other).unknownFields());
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
        return "THeader{}";
    }
}
