// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import android.content.Context;

public final class StatsStore {
    public final Context context;

    public StatsStore(Context context) {
        this.context = context;
    }
}
