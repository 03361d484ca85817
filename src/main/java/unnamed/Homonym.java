package unnamed;

import java.util.List;

/**
 * One meaning of an ambiguous word: what tells it apart, an example, and its translations.
 */
public final class Homonym implements DictionaryEntry {
    public final String contextDescription;
    public final HomonymExample example;
    public final List<String> translations;

    public Homonym(String contextDescription, HomonymExample example, List<String> translations) {
        this.contextDescription = contextDescription;
        this.example = example;
        this.translations = translations;
    }

    /** What tells this meaning apart: the card's title. */
    @Override
    public final String getTitle() {
        return this.contextDescription;
    }

    @Override
    public final HomonymExample getInfo() {
        return this.example;
    }

    @Override
    public final List getTranslations() {
        return this.translations;
    }
}
