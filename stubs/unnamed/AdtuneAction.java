// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The "adtune" (why this ad) action: its tracking URLs. */
public class AdtuneAction implements AdAction {
    public final List<Object> trackingUrls = new ArrayList<>();

    @Override
    public String a() {
        return "adtune";
    }
}
