/*
 * Holds one model category as an immutable proto3 message with three optional strings (id, name,
 * description) plus the unknown fields kept from decoding. ADAPTER ties the class to its proto
 * type name and source file for encoding and decoding. Equality, hashing and the text form all
 * cover the three strings and the unknown fields, and builders are not supported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class AliceModelCategory extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * Every instance hands this one adapter to Message in the constructor, so all of them encode
     * with length-delimited wire encoding.
     */
    public static final StringTripleAdapter ADAPTER = new StringTripleAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Reflection.getOrCreateKotlinClass(AliceModelCategory.class),
            "type.googleapis.com/quark.core.proto.TAliceModelsState.TAliceModelCategory",
            Syntax.PROTO_3,
            null,
            "alice_pro_state.proto"
    );

    public final String id;
    public final String name;
    public final String description;

    public AliceModelCategory(String id, String name, String description, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AliceModelCategory)) {
            return false;
        }
        AliceModelCategory that = (AliceModelCategory) other;
        // Unknown fields count too, so two categories with equal strings still differ if they were
        // decoded with different extra fields.
        return Intrinsics.areEqual(unknownFields(), that.unknownFields())
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // Zero means no hash is cached yet, so a hash that really is zero is recomputed on every
        // call. With all three strings null and an unknown-fields hash h, the result is
        // h*37*37*37, wrapping on int overflow.
        if (result == 0) {
            int idHash = unknownFields().hashCode() * 37;
            String id = this.id;
            int computedIdHash = idHash + (id != null ? id.hashCode() : 0);
            int combinedHash = (computedIdHash * 37) + (this.name != null ? this.name.hashCode() : 0);
            result = (combinedHash * 37) + (this.description != null ? this.description.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws, so instances can only come from the constructor or the adapter.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList items = new ArrayList();
        String id = this.id;
        String name = this.name;
        String description = this.description;
        // Null fields are left out rather than printed as null, and present values pass through
        // Internal.sanitize first.
        if (id != null) {
            FieldAppender.appendField("Id=", Internal.sanitize(id), items);
        }
        if (name != null) {
            FieldAppender.appendField("Name=", Internal.sanitize(name), items);
        }
        if (description != null) {
            FieldAppender.appendField("Description=", Internal.sanitize(description), items);
        }

        // A limit of -1 means no truncation, so every present field is joined with ", " inside the
        // type-named braces.
        return CollectionsKt.joinToString(items, ", ", "TAliceModelCategory{", "}", -1, "...", null);
    }
}
