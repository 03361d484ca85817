/*
 * An immutable proto2 message of five optional doubles plus the bytes of unrecognised fields; a
 * null field means the value was not set. ADAPTER does the wire work, while equality, hashing and
 * printing here cover every field and treat nulls as absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Wire message of five optional double fields, first to fifth at tags 1 to 5.
 */
public final class FiveDoubleMessage extends Message {

    /**
     * Uses proto2 syntax, and each field is a boxed Double so that a missing value can be held as
     * null.
     */
    public static final FiveDoubleAdapter ADAPTER = new FiveDoubleAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(FiveDoubleMessage.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final Double first;
    public final Double second;
    public final Double third;
    public final Double fourth;
    public final Double fifth;

    public FiveDoubleMessage(Double first, Double second, Double third, Double fourth, Double fifth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FiveDoubleMessage)) return false;
        FiveDoubleMessage o = (FiveDoubleMessage) other;
        // Intrinsics.areEqual is null-safe and uses Double.equals, so NaN equals NaN while 0.0 and
        // -0.0 differ.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(first, o.first)
                && Intrinsics.areEqual(second, o.second)
                && Intrinsics.areEqual(third, o.third)
                && Intrinsics.areEqual(fourth, o.fourth)
                && Intrinsics.areEqual(fifth, o.fifth);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash. A null adds 0, the same as 0.0
            // does, so the two hash alike even though equals tells them apart.
            result = result * 37 + (first != null ? first.hashCode() : 0);
            result = result * 37 + (second != null ? second.hashCode() : 0);
            result = result * 37 + (third != null ? third.hashCode() : 0);
            result = result * 37 + (fourth != null ? fourth.hashCode() : 0);
            result = result * 37 + (fifth != null ? fifth.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("FiveDoubleMessage{");
        // "FiveDoubleMessage{" is 18 characters, so a length above 18 means an earlier field was
        // printed and a comma is needed. With first=1.0 and third=2.5 set, the result is
        // FiveDoubleMessage{first=1.0, third=2.5}; with none set it is FiveDoubleMessage{}.
        if (first != null) sb.append(sb.length() > 18 ? ", " : "").append("first=").append(first);
        if (second != null) sb.append(sb.length() > 18 ? ", " : "").append("second=").append(second);
        if (third != null) sb.append(sb.length() > 18 ? ", " : "").append("third=").append(third);
        if (fourth != null) sb.append(sb.length() > 18 ? ", " : "").append("fourth=").append(fourth);
        if (fifth != null) sb.append(sb.length() > 18 ? ", " : "").append("fifth=").append(fifth);
        return sb.append("}").toString();
    }
}
