// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.app.Activity;

public final class ActivityDialogHost {
    public final Activity activity;

    public ActivityDialogHost(Activity activity) {
        this.activity = activity;
    }
}
