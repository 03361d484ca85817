// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Ids linking a browser intent to its stored session. */
public final class SessionIds {
    public static final AtomicLong counter = new AtomicLong();
}
