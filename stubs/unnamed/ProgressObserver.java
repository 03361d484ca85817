// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProgressObserver {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean isReleased;
}
