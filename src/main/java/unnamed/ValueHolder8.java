/*
 * Holds one AnalyticsReporter, set at construction and never changed.
 */
package unnamed;

public final class ValueHolder8 {
    public final AnalyticsReporter payload;

    public ValueHolder8(AnalyticsReporter analyticsReporter) {
        this.payload = analyticsReporter;
    }
}
