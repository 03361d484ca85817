package unnamed;

/**
 * Reports the translation-modes (fast / ai) choice being shown; events go through analytics.
 */
public final class TranslationModesReporter {
    public final TranslateAnalytics analytics;

    public TranslationModesReporter(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
