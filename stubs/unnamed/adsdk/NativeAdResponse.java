// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import java.util.ArrayList;
import java.util.List;

/** One ad of a bidding response: its trackers, name, format and type. */
public final class NativeAdResponse {
    public List<Object> trackers = new ArrayList<>();
    public List<Object> impressionTrackers = new ArrayList<>();
    public List<Object> clickTrackers = new ArrayList<>();
    public String name;
    public String format;
    public Object type;
}
