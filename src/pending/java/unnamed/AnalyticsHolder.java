package unnamed;

/**
 * Holds one TranslateAnalytics reference in a final field.
 */
public final class AnalyticsHolder {

    public final TranslateAnalytics value;

    public AnalyticsHolder(TranslateAnalytics translateAnalytics) {
        this.value = translateAnalytics;
    }
}
