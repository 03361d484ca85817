package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 16, which nothing builds: the web chat view's state once the
 * page is ready.
 */
public final class WebReadyState {
    public static final WebReadyState INSTANCE = new WebReadyState();

    private WebReadyState() {
    }
}
