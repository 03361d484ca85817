package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

/**
 * The Data message of TMusicResult (field 1). Its own fields are not in the tree, so every field it
 * carries is kept as an unknown field and written back unchanged. GUESS: type name from TMusicResult's
 * toString label "Data".
 */
public final class Header2 extends Message {
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(Header2.class,
            "type.googleapis.com/NAlice.TMusicResult.TData", Syntax.PROTO_2,
            "alice/megamind/protos/common/events.proto", Header2::new);

    public Header2(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Header2)) return false;
        return unknownFields().equals(((Header2) other).unknownFields());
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
        return "TData{}";
    }
}
