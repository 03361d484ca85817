package unnamed;

/**
 * The app's experiments: activityHolder holds the flag defaults and values that a received
 * TestConfig is written over, analyticsReporter reports the test ids, and requestSource makes the
 * experiments requests. pending is the work waiting for the experiments; it is cleared before
 * that work runs.
 */
public final class CompositeHolder {
    public final ActivityHolder activityHolder;
    public final DjfHolder3 analyticsReporter;
    public final ModelSource requestSource;
    public Object pending;

    public CompositeHolder(ActivityHolder activityHolder, DjfHolder3 analyticsReporter, ModelSource requestSource) {
        this.activityHolder = activityHolder;
        this.analyticsReporter = analyticsReporter;
        this.requestSource = requestSource;
    }
}
