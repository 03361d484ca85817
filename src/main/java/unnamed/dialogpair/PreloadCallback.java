package unnamed.dialogpair;

/**
 * A pair of values the dialogue presenter is given: first and second. For the analytics pair
 * first is the Context and second the TranslateAnalytics; for the speech pair first is the
 * player and second the index of the message spoken last (null until one is spoken).
 */
public final class PreloadCallback {
    public Object first;
    public Object second;
    /**
     * second as it was given, under the name SuspendActionLambda kind 12 reads the analytics pair's
     * TranslateAnalytics by (that pair is never reassigned; the speech pair's second is).
     */
    public final Object analytics;

    public PreloadCallback(Object first) {
        this.first = first;
        this.analytics = null;
    }

    public PreloadCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.analytics = second;
    }
}
