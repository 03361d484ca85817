// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.HashMap;

/** Browser sessions by id, until the browser activity takes them. */
public final class BrowserSessionStore {
    public final HashMap<Long, BrowserSession> sessions = new HashMap<>();

    public void remove(long id) {
        sessions.remove(id);
    }
}
