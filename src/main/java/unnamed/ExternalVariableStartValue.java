/*
 * Wire protobuf message that holds the start value of an external variable as a one-of: at most
 * one of integer, string, double or boolean may be set, and the constructor enforces this. ADAPTER
 * encodes and decodes it as a length-delimited proto3 message. Equality, hashing and toString
 * cover the unknown fields and all four values, and the hash is cached after its first
 * computation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class ExternalVariableStartValue extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter handed to the superclass for encoding; its type URL and proto path identify
     * the message within the proto3 schema.
     */
    public static final StartValueAdapter ADAPTER = new StartValueAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Reflection.getOrCreateKotlinClass(ExternalVariableStartValue.class),
            "type.googleapis.com/NAlice.TDivExternalVariable.TStartValue",
            Syntax.PROTO_3,
            null,
            "alice/protos/div/div_external_variable_sources.proto"
    );

    public final Long integerValue;

    public final String stringValue;

    public final Double doubleValue;

    public final Boolean booleanValue;

    public ExternalVariableStartValue(Long l, String str, Double d, Boolean bool, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.integerValue = l;
        this.stringValue = str;
        this.doubleValue = d;
        this.booleanValue = bool;
        // Counts the values that are set; two or more, such as an integer and a string together,
        // make construction fail with an exception, while having none set is allowed.
        if (Internal.countNonNull(l, str, d, bool) > 1) {
            PreconditionsKt.checkArgument("At most one of Integer, String, Double, Boolean may be non-null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExternalVariableStartValue)) {
            return false;
        }
        ExternalVariableStartValue that = (ExternalVariableStartValue) other;
        // Unknown fields take part in equality, so two messages with the same values but different
        // unrecognized bytes are not equal.
        if (!Intrinsics.areEqual(unknownFields(), that.unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.integerValue, that.integerValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stringValue, that.stringValue)) {
            return false;
        }
        if (!k18.p(this.doubleValue, that.doubleValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.booleanValue, that.booleanValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The cached hash lives in the inherited hashCode field; 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 and adds the next value's hash, or 0 for null; with all four
        // values null the result is the unknown fields' hash times 37^4, which is 1874161.
        int hashCode = unknownFields().hashCode() * 37;
        Long l = this.integerValue;
        int i2 = 0;
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 37;
        String str = this.stringValue;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 37;
        Double d = this.doubleValue;
        int hashCode4 = (hashCode3 + (d != null ? d.hashCode() : 0)) * 37;
        Boolean bool = this.booleanValue;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        int i3 = hashCode4 + i2;
        this.hashCode = i3;
        return i3;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Builders are not supported on this message; calling this always throws.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Only values that are set get an entry, so a message with nothing set prints
        // TStartValue{}; the string value goes through Internal.sanitize before it is added.
        ArrayList parts = new ArrayList();
        Long l = this.integerValue;
        if (l != null) {
            FieldAppender.appendField("Integer=", l, parts);
        }
        String str = this.stringValue;
        if (str != null) {
            FieldAppender.appendField("String=", Internal.sanitize(str), parts);
        }
        Double d = this.doubleValue;
        if (d != null) {
            FieldAppender.appendField("Double=", d, parts);
        }
        Boolean bool = this.booleanValue;
        if (bool != null) {
            FieldAppender.appendField("Boolean=", bool, parts);
        }
        // A limit of -1 means the joined list is never truncated.
        return CollectionsKt.joinToString(parts, ", ", "TStartValue{", "}", -1, "...", null);
    }
}
