// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

import com.yandex.promolib.impl.PromoUtils;

/** The SDK's developer checks run only in a debuggable app. */
public final class DebugChecks {
    public static boolean isEnabled(Context context) {
        return PromoUtils.isDebuggable(context);
    }
}
