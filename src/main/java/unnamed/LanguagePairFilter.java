package unnamed;

/**
 * Tells whether a lookup serves a language pair ("ru,en" or "ru-en", as the query builds it).
 * SuggestTask asks it before starting a suggestion or example lookup.
 */
public interface LanguagePairFilter {
    boolean isSupported(String langPair);
}
