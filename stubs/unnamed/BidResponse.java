// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A bidding response: its ads and the unit-level trackers and format. */
public final class BidResponse {
    public List<Object> ads = new ArrayList<>();
    public List<Object> trackers = new ArrayList<>();
    public List<Object> impressionTrackers = new ArrayList<>();
    public List<Object> clickTrackers = new ArrayList<>();
    public String format;
}
