/*
 * Holds one decoded item message as immutable fields. It compares and hashes them field by field,
 * together with the unknown fields the adapter keeps, and its text form lists only the fields that
 * are set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import okio.ByteString;
import java.util.List;

/**
 * Wire message of one item: the optional title, subtitle and footer strings (tags 1, 2, 4), the
 * repeated byte tags (tag 3) and the optional icon theme (tag 5).
 */
public final class ItemAdapterHolder extends Message {

    /**
     * Passed to Message in the constructor, so encoding, decoding and unknown-field handling for
     * every instance go through this one shared adapter.
     */
    public static final OcrResultAdapter ADAPTER = new OcrResultAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ItemAdapterHolder.class), null, Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    public final String title;
    public final String subtitle;
    public final List tags;
    public final String footer;
    public final CardButtonTheme icon;

    public ItemAdapterHolder(String title, String subtitle, List tags, String footer, CardButtonTheme icon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.footer = footer;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ItemAdapterHolder)) return false;
        ItemAdapterHolder o = (ItemAdapterHolder) other;
        // Unknown fields take part in the comparison, so two items that differ only in fields this
        // code cannot read are not equal.
        return Intrinsics.areEqual(unknownFields(), o.unknownFields())
                && Intrinsics.areEqual(title, o.title)
                && Intrinsics.areEqual(subtitle, o.subtitle)
                && Intrinsics.areEqual(tags, o.tags)
                && Intrinsics.areEqual(footer, o.footer)
                && Intrinsics.areEqual(icon, o.icon);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited field; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
            // tags is hashed without a null check, unlike the optional strings, so the list must
            // be non-null. An absent repeated field is an empty list.
            result = result * 37 + tags.hashCode();
            result = result * 37 + (footer != null ? footer.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            // A computed hash of exactly 0 is not told apart from "not computed", so such an item
            // recomputes its hash on each call, which costs only time.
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
        StringBuilder sb = new StringBuilder("ItemAdapterHolder{");
        // 18 is the length of "ItemAdapterHolder{", so a comma goes before each field except the
        // first one written. With only an empty tags list, the text is ItemAdapterHolder{tags=[]}.
        if (title != null) sb.append(sb.length() > 18 ? ", " : "").append("title=").append(title);
        if (subtitle != null) sb.append(sb.length() > 18 ? ", " : "").append("subtitle=").append(subtitle);
        sb.append(sb.length() > 18 ? ", " : "").append("tags=").append(tags);
        if (footer != null) sb.append(sb.length() > 18 ? ", " : "").append("footer=").append(footer);
        if (icon != null) sb.append(sb.length() > 18 ? ", " : "").append("icon=").append(icon);
        return sb.append("}").toString();
    }
}
