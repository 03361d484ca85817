// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Collects the assets of an ad; the stand-in SDK has no ads and collects none. */
public final class AssetCollector {
    public final byte kind;

    public AssetCollector(byte kind) {
        this.kind = kind;
    }

    public List<Item> collect(Object ad) {
        return Collections.emptyList();
    }

    /** Where a deeplink result leads (the opened action), for the click report. */
    public static String destinationOf(DeeplinkResult result) {
        return result == null || result.action == null ? null : "deeplink";
    }

    public static final class Item {
        public WebContent webContent;
    }
}
