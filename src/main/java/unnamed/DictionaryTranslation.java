package unnamed;

/**
 * The translation of a dictionary meaning: its text and whether the entry marks it hidden ("hide").
 */
public final class DictionaryTranslation {
    public final DictionaryText text;
    public boolean hidden;

    public DictionaryTranslation(DictionaryText text) {
        this.text = text;
    }
}
