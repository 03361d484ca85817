package unnamed;

/**
 * The OCR screen's text resources for its results (ScreenComponent's list state): plural rules and
 * the typefaces by language. A plain holder; its readers take the two parts. ComponentProvider5
 * receives it in its factoryProvider slot.
 */
public final class ResultTextResources {
    public final PluralRulesLoader pluralRules;
    public final FontSet fontSet;

    public ResultTextResources(PluralRulesLoader pluralRules, FontSet fontSet) {
        this.pluralRules = pluralRules;
        this.fontSet = fontSet;
    }
}
