package unnamed;

/**
 * Named only by MultiEventSink kind 17, which nothing builds: a chat URL change it hands to
 * WebChatUrlObserver.handleChange as the request to load. No member of its own is used.
 */
public abstract class UrlChange extends UrlRequest {
}
