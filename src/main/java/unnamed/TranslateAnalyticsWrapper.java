/*
 * Holds one TranslateAnalytics reference in a final field set at construction.
 */
package unnamed;

public final class TranslateAnalyticsWrapper {

    public final TranslateAnalytics source;

    public TranslateAnalyticsWrapper(TranslateAnalytics val) {
        source = val;
    }
}
