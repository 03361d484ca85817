/*
 * Wraps one string as an immutable Wire message whose equality and hash take in the unknown bytes
 * as well as the value. ADAPTER, given to the Message base in the constructor, does the encoding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Proto3 Wire message with a single string field, value (tag 1).
 */
public final class StringMessage4 extends Message {

    public static final StringValueAdapter2 ADAPTER = new StringValueAdapter2(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(StringMessage4.class), null, Syntax.PROTO_3, null, null);
    private static final long serialVersionUID = 0L;

    public final String value;

    public StringMessage4(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringMessage4)) return false;
        StringMessage4 o = (StringMessage4) other;
        // Two messages are equal only when both the value and the unknown bytes match, and
        // areEqual lets two null values count as equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(value, o.value);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Unlike equals, this step calls value.hashCode() directly, so it needs a non-null
            // value. An unknown hash of 1 and a value hash of 2 give 1*37+2 = 39.
            result = result * 37 + value.hashCode();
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
        StringBuilder sb = new StringBuilder("StringMessage4{");
        // value is printed even when it is null, so the output always has the form
        // StringMessage4{value=...}.
        sb.append("value=").append(value);
        return sb.append("}").toString();
    }
}
