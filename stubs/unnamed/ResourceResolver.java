// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Resolves the id that a required version maps to (the cache in AdController3.resolveId falls back to it). */
public interface ResourceResolver {
    int resolve(Context context, int version);
}
