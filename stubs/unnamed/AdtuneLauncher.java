// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.app.Activity;

/** Shows the adtune dialog; the stand-in shows none. isShowing guards against a second dialog. */
public class AdtuneLauncher {
    public static volatile boolean isShowing;

    public void show(Activity activity, ActivityDialogHost host, AdtuneAction action) {
        isShowing = false;
    }
}
