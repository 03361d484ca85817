package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 16, which nothing builds: where the web chat's events (the
 * ready event) go. The member it calls, no body known.
 */
public interface WebChatEvents {
    void emit(Object event);
}
