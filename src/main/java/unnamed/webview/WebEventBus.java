package unnamed.webview;

/**
 * Where WebViewController posts its events; named only by ActionDispatcher2 kind 25, which nothing
 * builds: the member it calls, no body known.
 */
public interface WebEventBus {
    void post(WebEvent event);
}
