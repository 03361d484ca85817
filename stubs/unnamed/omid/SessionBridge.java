// Stand-in for the ads SDK's viewability-measurement web view bridge (the session's web view and id); no measurement service here, so nothing fills it.
package unnamed.omid;

import java.lang.ref.WeakReference;

/** The web view the session publishes its events to, and the session id sent with each event. (SessionBridge means another class in package unnamed.) */
public final class SessionBridge {
    public final WeakReference webViewRef;
    public final String sessionId;

    public SessionBridge(WeakReference webViewRef, String sessionId) {
        this.webViewRef = webViewRef;
        this.sessionId = sessionId;
    }
}
