// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import android.content.Context;

public class SdkSettingsProvider {
    /** No settings were ever received: null. */
    public static final Object LOCK = new Object();

    public SdkSettings settingsFor(Context context) {
        return null;
    }
}
