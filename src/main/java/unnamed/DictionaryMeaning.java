package unnamed;

import java.util.ArrayList;

/**
 * One meaning of a dictionary entry: its text, its translation and its usage examples
 * (DictionaryExample items). Translation and examples stay null when the entry has none.
 */
public final class DictionaryMeaning {
    public final DictionaryText text;
    public DictionaryTranslation translation;
    public ArrayList examples;

    public DictionaryMeaning(DictionaryText text) {
        this.text = text;
    }
}
