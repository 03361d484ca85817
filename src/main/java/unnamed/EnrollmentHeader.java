package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

/**
 * One element of TEnrollmentHeaders' repeated Headers field. Its own fields are not in the tree, so
 * every field it carries is kept as an unknown field and written back unchanged. GUESS: type name
 * from the list's label "Headers".
 */
public final class EnrollmentHeader extends Message {
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(EnrollmentHeader.class,
            "type.googleapis.com/NAlice.TEnrollmentHeader", Syntax.PROTO_3,
            "alice/megamind/protos/guest/enrollment_headers/enrollment_headers.proto", EnrollmentHeader::new);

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
