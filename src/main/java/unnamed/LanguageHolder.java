package unnamed;

/**
 * Holds the analytics of the language choice (binding 16 of the one-input switch).
 */
public final class LanguageHolder {
    public final TranslateAnalytics analytics;

    public LanguageHolder(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
