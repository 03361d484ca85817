/*
 * Represents one card as a Wire proto3 message. It has a structured body map or a string body
 * (never both), a hide-borders flag, text, global templates, a name, an id, a palette and an
 * optional chat-history flag. The static ADAPTER is created once and handed to the Message base.
 * The constructor enforces the body rule. equals compares unknown fields and every field, hashCode
 * is computed once and cached, and toString lists only the fields that are set.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.Map;

public final class DivCard extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * One adapter shared by all instances. It is passed to each instance's Message superclass in
     * the constructor.
     */
    public static final DivCardAdapter ADAPTER;
    public final String stringBody;
    public final boolean hideBorders;
    public final String text;
    public final String cardName;
    public final CardId id;
    public final CardPalette palette;
    public final Boolean dontAddToChatHistory;
    public final Map body;
    public final Map globalTemplates;

    static {
        // Length-delimited encoding, with proto3 syntax, is what the adapter is given for this
        // message type.
        FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(DivCard.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new DivCardAdapter(fieldEncoding, kotlinClass, syntax);
    }

    public DivCard(Map body, String stringBody, boolean hideBorders, String text, Map globalTemplates, String cardName, CardId id, CardPalette palette, Boolean dontAddToChatHistory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stringBody = stringBody;
        this.hideBorders = hideBorders;
        this.text = text;
        this.cardName = cardName;
        this.id = id;
        this.palette = palette;
        this.dontAddToChatHistory = dontAddToChatHistory;
        this.body = Internal.immutableCopyOfStruct("Body", body);
        this.globalTemplates = Internal.immutableCopyOf("GlobalTemplates", globalTemplates);
        // Body and stringBody behave like a oneof. If both are non-null, the error is reported,
        // and if report returns, throw null raises a NullPointerException, so construction fails.
        if (Internal.countNonNull(body, stringBody) > 1) {
            ErrorReporter.report("At most one of Body, StringBody may be non-null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DivCard)) {
            return false;
        }
        DivCard other = (DivCard) obj;
        // Unknown fields take part in equality, so two cards with the same known fields but
        // different unknown bytes are not equal.
        return Intrinsics.areEqual(unknownFields(), other.unknownFields()) && Intrinsics.areEqual(this.body, other.body) && Intrinsics.areEqual(this.stringBody, other.stringBody) && this.hideBorders == other.hideBorders && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.globalTemplates, other.globalTemplates) && Intrinsics.areEqual(this.cardName, other.cardName) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.palette, other.palette) && Intrinsics.areEqual(this.dontAddToChatHistory, other.dontAddToChatHistory);
    }

    @Override
    public final int hashCode() {
        // The inherited field acts as a cache where 0 means not computed yet. A card whose real
        // hash is 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash. A null
            // field adds 0. The order of fields here sets the result, so reordering changes every
            // hash.
            int iUnknownFields = unknownFields().hashCode() * 37;
            Map map = this.body;
            int iHashCode = (iUnknownFields + (map != null ? map.hashCode() : 0)) * 37;
            String str = this.stringBody;
            int iCombined = CommonHelpers.combineStringHash(HashCodes.accumulate(this.globalTemplates, CommonHelpers.combineStringHash(HashCodes.combine((iHashCode + (str != null ? str.hashCode() : 0)) * 37, 37, this.hideBorders), this.text, 37), 37), this.cardName, 37);
            CardId cardId = this.id;
            int iWithId = (iCombined + (cardId != null ? cardId.hashCode() : 0)) * 37;
            CardPalette cardPalette = this.palette;
            int iWithPalette = (iWithId + (cardPalette != null ? cardPalette.hashCode() : 0)) * 37;
            Boolean bool = this.dontAddToChatHistory;
            hashCode = iWithPalette + (bool != null ? bool.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Always throws. Instances have to be built with the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // Body, stringBody, id, palette and the chat-history flag appear only when non-null, and
        // global templates only when non-empty. HideBorders, Text and CardName are always listed.
        ArrayList list = new ArrayList();
        Map map = this.body;
        if (map != null) {
            FieldAppender.appendField("Body=", map, list);
        }
        String str = this.stringBody;
        if (str != null) {
            FieldAppender.appendField("StringBody=", Internal.sanitize(str), list);
        }
        FieldAppender.appendField("HideBorders=", this.hideBorders, list);
        list.add("Text=" + Internal.sanitize(this.text));
        Map map2 = this.globalTemplates;
        if (!map2.isEmpty()) {
            FieldAppender.appendField("GlobalTemplates=", map2, list);
        }
        FieldAppender.appendField("CardName=", Internal.sanitize(this.cardName), list);
        CardId cardId = this.id;
        if (cardId != null) {
            list.add("Id=" + cardId);
        }
        CardPalette cardPalette = this.palette;
        if (cardPalette != null) {
            list.add("Palette=" + cardPalette);
        }
        Boolean bool = this.dontAddToChatHistory;
        if (bool != null) {
            FieldAppender.appendField("DontAddToChatHistory=", bool, list);
        }
        // Joins the parts with commas inside TDivCard{...}. The -1 means no limit on the number of
        // parts.
        return CollectionsKt.joinToString(list, ", ", "TDivCard{", "}", -1, "...", null);
    }
}
