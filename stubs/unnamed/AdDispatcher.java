// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts listener calls to the main thread; guard is checked first. */
public final class AdDispatcher {
    public Object guard;
    public final Object handler = new Handler(Looper.getMainLooper());
    /** What the posted tasks hand over: the event listener and the last loaded ads. */
    public Object listener;
    public Object ads;
}
