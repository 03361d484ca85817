package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

import unnamed.omid.SessionBridge;

/**
 * Split off WebViewAdapter: the session bridge calls of trackImpression and trackLoaded, which
 * nothing calls (they pulled HttpSupport into the start).
 */
public final class WebViewAdapterRest {
    private WebViewAdapterRest() {
    }

    /** trackImpression's call: the impression event, sent at most once per session. */
    static void publishImpressionEvent(SessionBridge bridge) {
               HttpSupport bridgeCaller = HttpSupport.elevenInstance;
               bridgeCaller.callBridgeMethod((WebView)bridge.webViewRef.get(), "publishImpressionEvent", new Object[]{bridge.sessionId});
    }

    /** trackLoaded's call: the loaded event with the video properties object. */
    static void publishLoadedEvent(SessionBridge bridge, JSONObject object) {
         HttpSupport bridgeCaller = HttpSupport.elevenInstance;
         bridgeCaller.callBridgeMethod((WebView)bridge.webViewRef.get(), "publishLoadedEvent", new Object[]{object, bridge.sessionId});
    }
}
