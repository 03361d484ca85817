/*
 * Wire proto3 message holding a card's text, identifier, button list and a dontAddToChatHistory
 * flag, plus any unknown fields. Serialization goes through the static ADAPTER, equality and
 * hashing cover all four fields and the unknown fields, and newBuilder is disabled.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class TextWithButtonsCard extends Message {
    public static final RecordProtoAdapter2 ADAPTER;
    private static final long serialVersionUID = 0;
    public final List buttons;
    public final Boolean dontAddToChatHistory;
    public final String identifier;
    public final String text;

    static {
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        // The adapter uses length-delimited encoding and carries the message's type URL, PROTO_3
        // syntax and cards.proto as its source file.
        ADAPTER = new RecordProtoAdapter2(fieldEncoding, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextWithButtonsCard.class), "type.googleapis.com/quark.core.proto.TTextWithButtonsCard", Syntax.PROTO_3, null, "cards.proto");
    }

    public TextWithButtonsCard(String str, String str2, List list, Boolean bool, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = str;
        this.identifier = str2;
        this.dontAddToChatHistory = bool;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // list do not show up in buttons.
        this.buttons = Internal.immutableCopyOf("Buttons", list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextWithButtonsCard)) {
            return false;
        }
        TextWithButtonsCard textWithButtonsCard = (TextWithButtonsCard) obj;
        // Unknown fields take part in equality, so two cards with the same known fields but
        // different unknown data are unequal.
        return Intrinsics.areEqual(unknownFields(), textWithButtonsCard.unknownFields()) && Intrinsics.areEqual(this.text, textWithButtonsCard.text) && Intrinsics.areEqual(this.identifier, textWithButtonsCard.identifier) && Intrinsics.areEqual(this.buttons, textWithButtonsCard.buttons) && Intrinsics.areEqual(this.dontAddToChatHistory, textWithButtonsCard.dontAddToChatHistory);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        if (hashCode != 0) {
            return hashCode;
        }
        int unknownHash = unknownFields().hashCode() * 37;
        String str = this.text;
        int textHash = (unknownHash + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.identifier;
        // Each step multiplies the running value by 37 before adding the next field's hash, with
        // null fields counting as 0.
        int buttonsHash = CommonHelpers.combineListHash((textHash + (str2 != null ? str2.hashCode() : 0)) * 37, 37, this.buttons);
        Boolean bool = this.dontAddToChatHistory;
        int result = buttonsHash + (bool != null ? bool.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws; create instances through the constructor instead.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Only set fields are listed, and buttons only when non-empty; text and identifier go
        // through Internal.sanitize first.
        if (this.text != null) {
            FieldAppender.appendField("Text=", Internal.sanitize(this.text), arrayList);
        }
        if (this.identifier != null) {
            FieldAppender.appendField("Identifier=", Internal.sanitize(this.identifier), arrayList);
        }
        if (!this.buttons.isEmpty()) {
            FieldAppender.appendField("Buttons=", this.buttons, arrayList);
        }
        if (this.dontAddToChatHistory != null) {
            FieldAppender.appendField("DontAddToChatHistory=", this.dontAddToChatHistory, arrayList);
        }
        // A limit of -1 disables truncation, so every collected field appears between the braces,
        // separated by commas.
        return CollectionsKt.joinToString(arrayList, ", ", "TTextWithButtonsCard{", "}", -1, "...", null);
    }
}
