// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

public final class WebViewWarmUp {
    /** The stand-in warms nothing (no ad web views). */
    public static void warmUp(Context context) {
    }
}
