/*
 * Holds one item's kind, name and optional description as an immutable Wire message. Equality and
 * hashing include the unknown fields. The shared ADAPTER goes to the Message super constructor so
 * the message can encode itself. The hash is computed on first use and then reused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;

/**
 * Proto3 Wire message of one item: kind (tag 1), name (tag 2) and the optional description (tag 3).
 */
public final class ItemInfo extends Message {

    /**
     * One adapter for the whole class, set up for length-delimited proto3 encoding of ItemInfo and
     * handed to each instance through the constructor.
     */
    public static final MessageAdapter5 ADAPTER = new MessageAdapter5(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ItemInfo.class), null, Syntax.PROTO_3, null, null);
    private static final long serialVersionUID = 0L;

    public final ItemKind kind;
    public final String name;
    public final String description;

    public ItemInfo(ItemKind kind, String name, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.kind = kind;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ItemInfo)) return false;
        ItemInfo o = (ItemInfo) other;
        // Unknown fields count too: two messages with the same kind, name and description but
        // different unknown bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(kind, o.kind)
                && Intrinsics.areEqual(name, o.name)
                && Intrinsics.areEqual(description, o.description);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + kind.hashCode();
            result = result * 37 + name.hashCode();
            // Only description may be absent, so null adds 0; kind and name are hashed without a
            // null check.
            result = result * 37 + (description != null ? description.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("ItemInfo{");
        sb.append("kind=").append(kind);
        sb.append(", name=").append(name);
        // Kind and name are always appended first, so the buffer is already longer than the 9
        // characters of "ItemInfo{" and the ", " separator is always written.
        if (description != null) sb.append(sb.length() > 9 ? ", " : "").append("description=").append(description);
        return sb.append("}").toString();
    }
}
