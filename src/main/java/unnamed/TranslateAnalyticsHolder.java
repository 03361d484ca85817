/*
 * Wraps one TranslateAnalytics instance in a final field.
 */
package unnamed;

public final class TranslateAnalyticsHolder {
    public final TranslateAnalytics analytics;

    public TranslateAnalyticsHolder(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
