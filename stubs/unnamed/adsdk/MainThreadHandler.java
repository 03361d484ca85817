// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.os.Handler;
import android.os.Looper;

/** The SDK main-thread handler holder. */
public final class MainThreadHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
