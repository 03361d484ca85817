package unnamed;

/**
 * Sends the web chat's analytics events.
 */
public interface WebEventTracker {
    void track(WebEvent event);
}
