package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps ISO 639-2 (three-letter) language codes to their ISO 639-1 (two-letter) codes, for
 * example "deu" to "de".
 */
public final class LanguageAliases {
    public final Map<String, String> aliases;

    public LanguageAliases() {
        Map<String, String> map = new HashMap<>();
        for (String code : Locale.getISOLanguages()) {
            map.put(new Locale(code).getISO3Language(), code);
        }
        this.aliases = map;
    }
}
