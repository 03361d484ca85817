package unnamed;

import java.util.Locale;

/**
 * A translation language: its code and, when known, its display name.
 */
public final class LanguageCode {
    public final String code;
    public final String name;

    public LanguageCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The known name, or else the code's language name in the current locale.
     */
    public final String displayName() {
        if (this.name != null) {
            return this.name;
        }
        return new Locale(this.code).getDisplayLanguage();
    }
}
