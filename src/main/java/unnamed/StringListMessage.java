/*
 * Holds a list of strings and an optional string as an immutable Wire message, with value equality
 * over both fields and the unknown bytes. The constructor passes ADAPTER and those bytes to the
 * Message base, and hashCode caches its result in the inherited hashCode field.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The proto message MessageAdapter reads and writes: repeated string items (tag 1) and a string
 * text (tag 2). GUESS: its type URL, syntax and proto file are not in the tree, so they are left out.
 */
public final class StringListMessage extends Message {
    public static final MessageAdapter ADAPTER = new MessageAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StringListMessage.class), null, Syntax.PROTO_3, null, null);

    private static final long serialVersionUID = 0L;

    public final List items;
    public final String text;

    public StringListMessage(List items, String text, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is stored through Wire's immutableCopyOf, so later changes to the caller's list
        // do not show in the message.
        this.items = Internal.immutableCopyOf("items", items);
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringListMessage)) return false;
        StringListMessage that = (StringListMessage) other;
        return Intrinsics.areEqual(unknownFields(), that.unknownFields())
            && Intrinsics.areEqual(items, that.items)
            && Intrinsics.areEqual(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks that no hash is cached yet. items needs no null check because it is the list
        // that immutableCopyOf returned.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + items.hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        // text goes through Wire's sanitize before it is printed, while items is printed by the
        // list's own toString. An unset text prints as null.
        return "StringListMessage{items=" + items + ", text=" + (text != null ? Internal.sanitize(text) : null) + "}";
    }
}
