// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

public final class ScriptLoader {
    /** The stand-in loads no scripts, so there is nothing to cancel. */
    public static void cancelRequests(Context context, String tag) {
    }
}
