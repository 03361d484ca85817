package unnamed;

/**
 * A translation variant listed in the results header; hidden variants are left out, and a variant
 * may have no word.
 */
public final class VariantEntry {
    public final WordInfo word;
    public final boolean hidden;

    public VariantEntry(WordInfo word, boolean hidden) {
        this.word = word;
        this.hidden = hidden;
    }

    public final WordInfo getWord() {
        return this.word;
    }

    public final boolean isHidden() {
        return this.hidden;
    }
}
