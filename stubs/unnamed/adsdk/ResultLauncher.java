// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.content.Context;
import android.content.Intent;

/** Starts a deeplink whose result the SDK waits for; the stand-in starts it plainly. */
public final class ResultLauncher {
    public final Object config;
    public final Object contextHolder;
    public final Object adInfo;

    public ResultLauncher(Object config, Object contextHolder, Object adInfo) {
        this.config = config;
        this.contextHolder = contextHolder;
        this.adInfo = adInfo;
    }

    public void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
