/*
 * Wire protobuf message with three optional strings and an optional flag, plus unknown fields kept
 * from decoding. The static ADAPTER encodes and decodes it and is handed to the Message base.
 * equals compares every field including unknown fields, hashCode caches its result in the base's
 * hashCode field, and toString lists fields in declaration order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class TDivLegacyCard extends Message {
    public static final TDivLegacyCardAdapter ADAPTER;

    private static final long serialVersionUID = 0L;

    public final String identifier;

    public final String text;

    public final String stringBody;

    public final Boolean dontAddToChatHistory;

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TDivLegacyCard.class);
        Syntax syntax = Syntax.PROTO_3;
        // Built once at class load with length-delimited encoding, proto3 syntax, the message's
        // type URL and the name of its proto source file.
        ADAPTER = new TDivLegacyCardAdapter(encoding, kClass, "type.googleapis.com/quark.core.proto.TDivLegacyCard", syntax, null, "cards.proto");
    }

    public TDivLegacyCard(String identifier, String text, String stringBody, Boolean dontAddToChatHistory, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.identifier = identifier;
        this.text = text;
        this.stringBody = stringBody;
        this.dontAddToChatHistory = dontAddToChatHistory;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TDivLegacyCard)) return false;
        TDivLegacyCard card = (TDivLegacyCard) other;
        // Unknown fields take part in equality, so two cards that differ only in undecoded bytes
        // are unequal.
        if (!Intrinsics.areEqual(unknownFields(), card.unknownFields())) return false;
        if (!Intrinsics.areEqual(this.identifier, card.identifier)) return false;
        if (!Intrinsics.areEqual(this.text, card.text)) return false;
        if (!Intrinsics.areEqual(this.stringBody, card.stringBody)) return false;
        if (!Intrinsics.areEqual(this.dontAddToChatHistory, card.dontAddToChatHistory)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        // Zero marks a hash not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        if (hash != 0) return hash;
        // Folds unknown fields, then identifier, text and stringBody in that order, passing
        // multiplier 37 at each step.
        hash = CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.unknownFields().hashCode() * 37, this.identifier, 37), this.text, 37), this.stringBody, 37);
        Boolean boxed = this.dontAddToChatHistory;
        hash += boxed != null ? boxed.hashCode() : 0;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final Builder newBuilder() {
        // Always throws, so a changed copy must be made through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList();
        FieldAppender.appendField("Identifier=", Internal.sanitize(identifier), list);
        FieldAppender.appendField("Text=", Internal.sanitize(text), list);
        FieldAppender.appendField("StringBody=", Internal.sanitize(stringBody), list);
        Boolean boxed = this.dontAddToChatHistory;
        if (boxed != null) {
            FieldAppender.appendField("DontAddToChatHistory=", boxed, list);
        }
        // Joins parts with ", " between "TDivLegacyCard{" and "}"; limit -1 turns truncation off,
        // so "..." never appears.
        return CollectionsKt.joinToString(list, ", ", "TDivLegacyCard{", "}", -1, "...", null);
    }
}
