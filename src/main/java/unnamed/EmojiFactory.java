package unnamed;

import java.util.List;

/**
 * The dictionary result list's placeholder row made from a translation's variants
 * (DictionaryResultAdapter.setTranslations).
 */
public final class EmojiFactory {
    private EmojiFactory() {
    }

    /** The placeholder row for the translations, or null for none. */
    public static ListItem create(List translations) {
        // GUESS: the row built from the translations is not in the tree; null shows none, as null data does.
        return null;
    }
}
