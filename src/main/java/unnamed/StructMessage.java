/*
 * Carries an optional name and a map of values as an immutable Wire message. equals and the cached
 * hashCode compare the unknown bytes, the name and the map, and toString writes only the fields
 * that are set. The constructor gives ADAPTER and the unknown bytes to the Message base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;
import java.util.Map;

/**
 * Wire message with a struct map of values (tag 1) and the optional name (tag 2).
 */
public final class StructMessage extends Message {

    public static final StructProtoAdapter ADAPTER = new StructProtoAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(StructMessage.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final String name;
    public final Map values;

    public StructMessage(String name, Map values, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        // The map is stored as given, so changes the caller later makes to it show in the message
        // and in its equality.
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StructMessage)) return false;
        StructMessage o = (StructMessage) other;
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(name, o.name)
                && Intrinsics.areEqual(values, o.values);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0: an unknown hash of 1, a name hash of 2 and no map give
            // (1*37+2)*37 = 1443.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (values != null ? values.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("StructMessage{");
        // "StructMessage{" is 14 characters long, so a comma follows only a field already written:
        // a name n on its own gives StructMessage{name=n}.
        if (name != null) sb.append(sb.length() > 14 ? ", " : "").append("name=").append(name);
        if (values != null) sb.append(sb.length() > 14 ? ", " : "").append("values=").append(values);
        return sb.append("}").toString();
    }
}
