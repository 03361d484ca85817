/*
 * Carries one finished translation as four final strings, with equality, hashing and a string form
 * all built from those same four fields, so results compare by content.
 */
package unnamed;

import java.util.Objects;

/**
 * A finished translation as it is passed between screens: the source text, both languages and
 * the translated text. Two results are equal when all four parts are.
 */
public final class TranslationResult {

    public final String sourceText;
    public final String sourceLang;
    public final String targetLang;
    public final String translation;

    public TranslationResult(String sourceText, String sourceLang, String targetLang, String translation) {
        this.sourceText = sourceText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.translation = translation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationResult)) {
            return false;
        }
        TranslationResult o = (TranslationResult) other;
        // Objects.equals tolerates nulls, so two results that both lack, say, a translation still
        // count as equal.
        return Objects.equals(this.sourceText, o.sourceText) && Objects.equals(this.sourceLang, o.sourceLang)
                && Objects.equals(this.targetLang, o.targetLang) && Objects.equals(this.translation, o.translation);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal results in one hash
        // bucket; change both together.
        return Objects.hash(this.sourceText, this.sourceLang, this.targetLang, this.translation);
    }

    @Override
    public String toString() {
        // Prints every field as it is, with a null part shown as the word null.
        return "TranslationResult(sourceText=" + this.sourceText + ", sourceLang=" + this.sourceLang
                + ", targetLang=" + this.targetLang + ", translation=" + this.translation + ')';
    }
}
