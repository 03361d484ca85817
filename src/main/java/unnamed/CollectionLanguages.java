package unnamed;

/**
 * What the collection screen names the languages of its records with (the language filter
 * options).
 */
public final class CollectionLanguages {
    public final LanguageResolver languages;

    public CollectionLanguages(LanguageResolver languages) {
        this.languages = languages;
    }
}
