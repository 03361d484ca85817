package unnamed;

/**
 * Gives the language code that requests send as their "lang" parameter.
 */
public interface LanguageProvider {
    String currentLanguage();
}
