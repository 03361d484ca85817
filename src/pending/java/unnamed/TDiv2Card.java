/*
 * Wire proto3 message for a card: an optional body given either as a struct map or as a string,
 * plus a border flag, text, templates, name, id, palette and external variables. The constructor
 * keeps immutable copies of the map and list fields and rejects input with both body forms set.
 * toString, equals and hashCode cover the same fields, and hashCode caches its result in the
 * inherited hashCode field.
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
import java.util.Map;

public final class TDiv2Card extends Message {
    /**
     * Shared adapter that Message uses for encoding; as a static field it exists before any
     * constructor passes it to super.
     */
    public static final TDiv2CardAdapter ADAPTER = new TDiv2CardAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TDiv2Card.class), Syntax.PROTO_3);
    private static final long serialVersionUID = 0L;

    public final List externalVariables;
    public final Map globalTemplates;
    public final String cardName;
    public final CardIdentifier id;
    public final Palette palette;
    public final Map body;
    public final String stringBody;
    public final boolean hideBorders;
    public final String text_;

    public TDiv2Card(Map body, String stringBody, boolean hideBorders, String text,
                     Map globalTemplates, String cardName, CardIdentifier id,
                     Palette palette, List externalVariables, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stringBody = stringBody;
        this.hideBorders = hideBorders;
        this.text_ = text;
        this.cardName = cardName;
        this.id = id;
        this.palette = palette;
        // The stored collections are immutable copies, so later changes to the caller's map or
        // list do not show through.
        this.body = Internal.immutableCopyOfStruct("Body", body);
        this.globalTemplates = Internal.immutableCopyOf("GlobalTemplates", globalTemplates);
        this.externalVariables = Internal.immutableCopyOf("ExternalVariables", externalVariables);
        // body and stringBody form a one-of. If both are non-null the count is 2 and the report is
        // made; if the report returns, throw null raises a NullPointerException, so no instance is
        // built.
        int nonNullCount = Internal.countNonNull(body, stringBody);
        if (nonNullCount > 1) {
            String message = "At most one of Body, StringBody may be non-null";
            ErrorReporter.report(message);
            throw null;
        }
    }

    @Override
    public final String toString() {
        // Parts collect into a list and are joined with commas inside TDiv2Card{...}; a limit of
        // -1 means nothing is truncated.
        ArrayList list = new ArrayList();
        Map body = this.body;
        // Null optionals and empty collections are left out, while HideBorders, Text and CardName
        // always appear.
        if (body != null) {
            FieldAppender.appendField("Body=", body, list);
        }
        String stringBody = this.stringBody;
        if (stringBody != null) {
            // String values pass through Internal.sanitize before printing.
            FieldAppender.appendField("StringBody=", Internal.sanitize(stringBody), list);
        }
        FieldAppender.appendField("HideBorders=", this.hideBorders, list);
        list.add("Text=" + Internal.sanitize(this.text_));
        Map globalTemplates = this.globalTemplates;
        if (!globalTemplates.isEmpty()) {
            FieldAppender.appendField("GlobalTemplates=", globalTemplates, list);
        }
        FieldAppender.appendField("CardName=", Internal.sanitize(this.cardName), list);
        CardIdentifier id = this.id;
        if (id != null) {
            list.add("Id=" + id);
        }
        Palette palette = this.palette;
        if (palette != null) {
            list.add("Palette=" + palette);
        }
        List externalVariables = this.externalVariables;
        if (!externalVariables.isEmpty()) {
            FieldAppender.appendField("ExternalVariables=", externalVariables, list);
        }
        return CollectionsKt.joinToString(list, ", ", "TDiv2Card{", "}", -1, "...", null);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TDiv2Card)) {
            return false;
        } else {
            TDiv2Card that = (TDiv2Card) other;
            // Unknown fields count toward equality, so two cards with the same known fields but
            // different unknown data are unequal.
            if (!Intrinsics.areEqual(this.unknownFields(), that.unknownFields())) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stringBody, that.stringBody)) {
                return false;
            } else if (this.hideBorders != that.hideBorders) {
                return false;
            } else if (!Intrinsics.areEqual(this.text_, that.text_)) {
                return false;
            } else if (!Intrinsics.areEqual(this.globalTemplates, that.globalTemplates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardName, that.cardName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.palette, that.palette)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.externalVariables, that.externalVariables);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 0 means the hash has not been computed yet, so a hash that truly works out to 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds the fields in the same order as equals with multiplier 37, and nullable fields
            // add 0 when null.
            int acc = this.unknownFields().hashCode() * 37;
            Map body = this.body;
            acc = (acc + (body != null ? body.hashCode() : 0)) * 37;
            String stringBody = this.stringBody;
            acc = (acc + (stringBody != null ? stringBody.hashCode() : 0)) * 37;
            acc = HashCodes.combine(acc, 37, this.hideBorders);
            acc = CommonHelpers.combineStringHash(acc, this.text_, 37);
            acc = HashCodes.accumulate(this.globalTemplates, acc, 37);
            acc = CommonHelpers.combineStringHash(acc, this.cardName, 37);
            CardIdentifier id = this.id;
            acc = (acc + (id != null ? id.hashCode() : 0)) * 37;
            Palette palette = this.palette;
            acc = (acc + (palette != null ? palette.hashCode() : 0)) * 37;
            result = acc + this.externalVariables.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        // Only the Kotlin-style API is offered, so asking for a builder always fails.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }
}
