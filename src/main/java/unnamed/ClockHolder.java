package unnamed;

/**
 * Holds the analytics through which the examples section reports what it shows (the origin of an
 * example).
 */
public final class ClockHolder {
    public final TranslateAnalytics analytics;

    public ClockHolder(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
