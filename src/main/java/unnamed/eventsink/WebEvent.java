package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 16, which nothing builds: the web chat view's event it emits
 * once the page is ready (unnamed.WebEvent, the web chat's analytics event, is another meaning).
 */
public final class WebEvent {
    public static final WebEvent ready = new WebEvent();

    private WebEvent() {
    }
}
