package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/**
 * The Header message of TSpeechInput.TRequestPayload. Its own fields are not in the tree, so every
 * field it carries is kept as an unknown field and written back unchanged. GUESS: type name from
 * the payload's toString label "Header".
 */
public final class RequestHeader extends Message {
    public static final ProtoAdapter ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestHeader.class),
            "type.googleapis.com/quark.core.proto.TSpeechInput.TRequestPayload.THeader", Syntax.PROTO_3, null,
            "alice_request.proto") {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    return new RequestHeader(reader.endMessageAndGetUnknownFields(token));
                }
                reader.readUnknownField(tag);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writer.writeBytes(((RequestHeader) value).unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Object value) throws IOException {
            writer.writeBytes(((RequestHeader) value).unknownFields());
        }

        @Override
        public int encodedSize(Object value) {
            return ((RequestHeader) value).unknownFields().size();
        }

        @Override
        public Object redact(Object value) {
            return new RequestHeader(okio.ByteString.EMPTY);
        }
    };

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
