package unnamed;

import java.util.Locale;

/**
 * A language of the language repository's list: its code, its name when known, and whether the
 * list hides it on the source side.
 */
public final class LanguageEntry {
    public final String code;
    public final String name;
    public final boolean hidden;

    public LanguageEntry(String code, String name, boolean hidden) {
        this.code = code;
        this.name = name;
        this.hidden = hidden;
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
