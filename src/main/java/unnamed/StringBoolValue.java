/*
 * Holds an optional string and an optional bool as an immutable Wire message. equals and hashCode
 * take in the unknown fields along with both values, and toString lists only the values that are
 * set. The constructor hands ADAPTER and the unknown bytes to the Message base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Wire message with the optional string text (tag 1) and the optional bool flag (tag 3).
 */
public final class StringBoolValue extends Message {

    public static final StringBoolAdapter ADAPTER = new StringBoolAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(StringBoolValue.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final String text;
    public final Boolean flag;

    public StringBoolValue(String text, Boolean flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringBoolValue)) return false;
        StringBoolValue o = (StringBoolValue) other;
        // areEqual is null-safe, so two unset fields match, and differing unknown bytes alone are
        // enough to make two messages unequal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(text, o.text)
                && Intrinsics.areEqual(flag, o.flag);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next hash, with null counting as 0:
            // unknownFields hashing to 1, text to 2 and flag unset give (1*37+2)*37 = 1443.
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("StringBoolValue{");
        // The prefix is 16 characters long, so ", " is written only after a field already
        // appended: text a and flag true give StringBoolValue{text=a, flag=true}.
        if (text != null) sb.append(sb.length() > 16 ? ", " : "").append("text=").append(text);
        if (flag != null) sb.append(sb.length() > 16 ? ", " : "").append("flag=").append(flag);
        return sb.append("}").toString();
    }
}
