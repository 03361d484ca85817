/*
 * Immutable record of eight values with value equality. equals compares all eight fields, and
 * hashCode combines the same eight in the same order, so records that are equal always have equal
 * hashes.
 */
package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class TranslationRecord implements RecordItem {
    public final long timestamp;
    public final String text;
    public final String translation;
    public final String language;
    public final TextPasteEnum source;
    public final boolean isFavorite;
    public final String tag;
    public final String note;

    /**
     * No argument is checked, so the four string fields and source may be null, and equals and
     * hashCode both accept that.
     */
    public TranslationRecord(long timestamp, String text, String translation, String language, TextPasteEnum source, boolean isFavorite, String tag, String note) {
        this.timestamp = timestamp;
        this.text = text;
        this.translation = translation;
        this.language = language;
        this.source = source;
        this.isFavorite = isFavorite;
        this.tag = tag;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and objects of any other type return false. The class is final, so no subclass can
        // break symmetry.
        if (other instanceof TranslationRecord) {
            TranslationRecord o = (TranslationRecord) other;
            // source is compared with Intrinsics.areEqual, so a null source on this record compares
            // as a value. The string fields tolerate null.
            return this.timestamp == o.timestamp &&
                    Intrinsics.areEqual(this.text, o.text) &&
                    Intrinsics.areEqual(this.translation, o.translation) &&
                    Intrinsics.areEqual(this.language, o.language) &&
                    Intrinsics.areEqual(this.source, o.source) &&
                    this.isFavorite == o.isFavorite &&
                    Intrinsics.areEqual(this.tag, o.tag) &&
                    Intrinsics.areEqual(this.note, o.note);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes null entries as 0 and boxes the primitives first. For example,
        // two records that differ only in isFavorite contribute 1237 versus 1231 for that slot, so
        // their hashes differ.
        return Arrays.hashCode(new Object[]{
                Long.valueOf(this.timestamp),
                this.text,
                this.translation,
                this.language,
                this.source,
                Boolean.valueOf(this.isFavorite),
                this.tag,
                this.note
        });
    }
}
