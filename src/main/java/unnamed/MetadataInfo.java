package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dictionary data that comes with a translation: the entries read from the "result" list, the
 * language of the translation side, and the variants shown under the entries.
 */
public final class MetadataInfo {
    public final List entries;
    public final String targetLanguage;
    public final ArrayList variants;
    /** Whether the request of these examples asked for synonyms and for samples; set by the receiver. */
    public boolean synonyms;
    public boolean samples;
    /** The language of the source side (the entries' originals); set by the receiver, null when unknown. */
    public String sourceLanguage;

    public MetadataInfo(List entries, String targetLanguage, ArrayList variants) {
        this.entries = entries;
        this.targetLanguage = targetLanguage;
        this.variants = variants;
    }

    /**
     * Bits of defaults mark the values left to their defaults: bit 2 leaves targetLanguage null
     * and bit 4 gives an empty variants list.
     */
    public MetadataInfo(List entries, String targetLanguage, int defaults) {
        this(entries, (defaults & 2) != 0 ? null : targetLanguage, new ArrayList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataInfo)) {
            return false;
        }
        MetadataInfo that = (MetadataInfo) other;
        return Objects.equals(this.entries, that.entries) && Objects.equals(this.targetLanguage, that.targetLanguage) && Objects.equals(this.variants, that.variants);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entries, this.targetLanguage, this.variants);
    }
}
