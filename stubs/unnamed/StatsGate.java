// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import android.content.Context;

public final class StatsGate {
    public final Context context;
    public Object settingsProvider;

    public StatsGate(Context context) {
        this.context = context;
    }

    /** SDK statistics are off in the stand-in. */
    public boolean isEnabled() {
        return false;
    }
}
