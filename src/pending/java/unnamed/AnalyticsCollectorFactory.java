package unnamed;

/**
 * ConfigValueValidator's analytics-collector factory case: nothing builds it as a
 * factory, and it waits on AnalyticsCollector.
 */
public final class AnalyticsCollectorFactory implements com.google.common.base.Function {

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // Throws ClassCastException when obj is not an androidx.media3.common.util.Clock.
        return new AnalyticsCollector((androidx.media3.common.util.Clock) obj);
    }
}
