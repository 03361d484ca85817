package unnamed;

/**
 * Holds the app's plural rules loader for a screen that shows counted words; the screen has the
 * English and Russian rules loaded when it starts.
 */
public final class PluralRulesHolder {
    public final PluralRulesLoader loader;

    public PluralRulesHolder(PluralRulesLoader loader) {
        this.loader = loader;
    }
}
