package unnamed.dialogpair;

/**
 * A pair of values the dialogue presenter is given: first and second. For the analytics pair
 * first is the Context and second the TranslateAnalytics; for the speech pair first is the
 * player and second the index of the message spoken last (null until one is spoken).
 */
public final class PreloadCallback {
    public Object first;
    public Object second;

    public PreloadCallback(Object first) {
        this.first = first;
    }

    public PreloadCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
