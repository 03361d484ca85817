/*
 * Holds a Wire proto3 message with one string field plus any unknown fields kept from decoding.
 * Equality and hashing cover both the value and the unknown fields, and toString shows only the
 * sanitized value.
 */
package unnamed.wiremsg;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

import unnamed.FieldAppender;
import unnamed.StringValueAdapter3;

/**
 * A proto3 message whose only field is the string value (field 1), read and written by
 * StringValueAdapter3.
 */
public final class StringValue extends Message {
    /**
     * Message's constructor receives this adapter, so instances encode as a length-delimited
     * proto3 message.
     */
    public static final StringValueAdapter3 ADAPTER = new StringValueAdapter3(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StringValue.class), null, Syntax.PROTO_3, null, null);

    public final String value;
    private static final long serialVersionUID = 0L;

    public StringValue(String value, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue that = (StringValue) other;
        return Intrinsics.areEqual(this.unknownFields(), that.unknownFields()) && Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Caches the hash in Message's hashCode field, where 0 means not yet computed, so a
        // combination that works out to 0 is recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            i = this.unknownFields().hashCode() * 37 + this.value.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        ArrayList list = new ArrayList();
        FieldAppender.appendField("value=", Internal.sanitize(this.value), list);
        // A limit of -1 means the field list is never truncated.
        return kotlin.collections.CollectionsKt.joinToString(list, ", ", "StringValue{", "}", -1, "...", null);
    }

    @Override
    public Message.Builder newBuilder() {
        // Builders are unavailable, so every call throws.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
}
