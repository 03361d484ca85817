// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The shared empty result of a bidding load. */
public final class EmptyResults {
    public static final Serializable instance = new ArrayList<Object>(0);

    private EmptyResults() {
    }
}
