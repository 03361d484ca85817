// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.app.UiModeManager;

public final class DeviceInfo {
    /** Never set by the stand-in (no ad SDK init): callers treat null as an unknown mode. */
    public static UiModeManager uiModeManager;
}
