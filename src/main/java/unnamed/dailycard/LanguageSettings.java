package unnamed.dailycard;

/**
 * The languages DailyCardsRequest sends with its query: the service ("srv") and the interface
 * language ("ui"). Not unnamed.LanguageSettings (the language gate over the loaded config).
 * GUESS: only the two fields the request reads are shown; where their values come from is not in
 * the tree, so the builder passes them in.
 */
public final class LanguageSettings {
    public final String serviceLanguage;
    public final String uiLanguage;

    public LanguageSettings(String serviceLanguage, String uiLanguage) {
        this.serviceLanguage = serviceLanguage;
        this.uiLanguage = uiLanguage;
    }
}
