// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Builds the request parameters of an ad placement. */
public final class PlacementRequests {
    private PlacementRequests() {
    }

    public static AdRequestParams create(Context context, AdConfig config, ByteTag tag) {
        return new AdRequestParams();
    }
}
