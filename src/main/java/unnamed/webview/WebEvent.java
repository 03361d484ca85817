package unnamed.webview;

/**
 * The web view's events; named only by ActionDispatcher2 kind 25 (REFRESH), which nothing builds.
 * (unnamed.WebEvent is the web chat's analytics event, another meaning.)
 */
public enum WebEvent {
    REFRESH
}
