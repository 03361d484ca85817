package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 16, which nothing builds: when the web chat started loading.
 * The member it reads, no body known.
 */
public abstract class WebChatTiming {
    public long startTimestamp;
}
