// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdContent {
    public final List<AdViewHolder> holders = new CopyOnWriteArrayList<>();
}
