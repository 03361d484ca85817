// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import android.content.Context;

/** The process-wide registry AdController builds once (double-checked under LOCK). */
public final class ContextRegistry {
    public static final Object LOCK = new Object();
    public static volatile ContextRegistry instance;
    public final Context context;

    public ContextRegistry(Context context) {
        this.context = context;
    }
}
