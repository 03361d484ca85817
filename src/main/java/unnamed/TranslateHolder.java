package unnamed;

/**
 * Holds the analytics of the translate screen (binding 18 of the one-input switch).
 */
public final class TranslateHolder {
    public final TranslateAnalytics analytics;

    public TranslateHolder(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
