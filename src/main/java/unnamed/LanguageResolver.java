package unnamed;

import ru.yandex.common.core.LanguagesBase;

/**
 * Gives the name shown for a language code, from the app's language list.
 */
public final class LanguageResolver {
    public final LanguagesBase languages;

    public LanguageResolver(LanguagesBase languages) {
        this.languages = languages;
    }

    /** The language's title, or null for a code the list does not know (or before it is loaded). */
    public final String displayName(String code) {
        return this.languages.getLangName(code);
    }
}
