/*
 * Works as a value key. All eight fields are final and set once in the constructor, and equals,
 * hashCode and toString each cover every one of them. That makes it fit as a hash map or LruCache
 * key; ExampleStore keys its cache by it. Null strings are allowed: Objects.equals treats two
 * nulls as equal, and Objects.hash hashes a null as 0.
 */
package unnamed;

import java.util.Objects;

/**
 * The key of an examples request, built by ParamsKey1: the request's code, its four strings and
 * pending flag, and whether synonyms and samples were asked for. Two keys are equal when all eight
 * values are, so a cached result is replayed only for the same request.
 */
public final class ExamplesKey {
    public final short code;
    public final String category;
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    public final boolean pending;
    public final boolean synonyms;
    public final boolean samples;

    public ExamplesKey(short code, String category, String text, String sourceLang, String targetLang, boolean pending, boolean synonyms, boolean samples) {
        this.code = code;
        this.category = category;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.pending = pending;
        this.synonyms = synonyms;
        this.samples = samples;
    }

    /**
     * Getters exist only for these four fields; code, category, text and pending are read through
     * the public fields.
     */
    public final String getSource() {
        return this.sourceLang;
    }

    public final String getTarget() {
        return this.targetLang;
    }

    public final boolean getSynonyms() {
        return this.synonyms;
    }

    public final boolean getSamples() {
        return this.samples;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamplesKey)) {
            return false;
        }
        ExamplesKey key = (ExamplesKey) other;
        // The primitive fields are compared first, since they are cheap and reject most
        // mismatches. The strings go through Objects.equals, so two keys with null text still
        // match.
        return this.code == key.code
                && this.pending == key.pending
                && this.synonyms == key.synonyms
                && this.samples == key.samples
                && Objects.equals(this.category, key.category)
                && Objects.equals(this.text, key.text)
                && Objects.equals(this.sourceLang, key.sourceLang)
                && Objects.equals(this.targetLang, key.targetLang);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes code and the three booleans as Short and Boolean values. It hashes
        // exactly the fields equals compares, so equal keys always give equal hashes; adding a
        // field to one method without the other breaks cache lookups.
        return Objects.hash(this.code, this.category, this.text, this.sourceLang, this.targetLang, this.pending, this.synonyms, this.samples);
    }

    @Override
    public final String toString() {
        // Every field is printed for logs, and strings appear unquoted, so a null text prints as
        // null.
        return "ExamplesKey(code=" + this.code + ", category=" + this.category + ", text=" + this.text
                + ", sourceLang=" + this.sourceLang + ", targetLang=" + this.targetLang + ", pending=" + this.pending
                + ", synonyms=" + this.synonyms + ", samples=" + this.samples + ")";
    }
}
