package unnamed;

/** Takes analytics events for the analytics component (binding 0 of TypedProvider). */
public final class AnalyticsConsumer {
    public AnalyticsConsumer() {
    }
}
