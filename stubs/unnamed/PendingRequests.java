// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Requests waiting for their task, by key; the map is its own lock. */
public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
