// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to an ad view. */
public final class ViewReference extends WeakReference<Object> {
    public ViewReference(Object view) {
        super(view);
    }
}
