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
 * One element of TEnrollmentHeaders' repeated Headers field. Its own fields are not in the tree, so
 * every field it carries is kept as an unknown field and written back unchanged. GUESS: type name
 * from the list's label "Headers".
 */
public final class EnrollmentHeader extends Message {
    public static final ProtoAdapter ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EnrollmentHeader.class),
            "type.googleapis.com/NAlice.TEnrollmentHeader", Syntax.PROTO_3, null,
            "alice/megamind/protos/guest/enrollment_headers/enrollment_headers.proto") {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    return new EnrollmentHeader(reader.endMessageAndGetUnknownFields(token));
                }
                reader.readUnknownField(tag);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writer.writeBytes(((EnrollmentHeader) value).unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Object value) throws IOException {
            writer.writeBytes(((EnrollmentHeader) value).unknownFields());
        }

        @Override
        public int encodedSize(Object value) {
            return ((EnrollmentHeader) value).unknownFields().size();
        }

        @Override
        public Object redact(Object value) {
            return new EnrollmentHeader(okio.ByteString.EMPTY);
        }
    };

    public EnrollmentHeader(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnrollmentHeader)) return false;
        return unknownFields().equals(((EnrollmentHeader) other).unknownFields());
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
        return "TEnrollmentHeader{}";
    }
}
