/*
 * Exposes one TranslateAnalytics instance through the TokenHolder type by keeping it in a final
 * field.
 */
package unnamed;

public final class AnalyticsHolder implements TokenHolder {

    public final TranslateAnalytics analytics;

    public AnalyticsHolder(TranslateAnalytics translateAnalytics) {
        this.analytics = translateAnalytics;
    }
}
