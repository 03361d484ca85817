// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import org.json.JSONObject;

/** The open-measurement media events of an ad session; the stand-in publishes nowhere. */
public final class MediaEventTracker {
    public final Publisher publisher = new Publisher();

    public static final class Publisher {
        public void publish(String event, JSONObject params) {
        }
    }
}
