// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Loads and stores the open-measurement script; the stand-in loads nothing. */
public final class OmSdkLoader {
    public final Object storage;
    public final Context context;
    public final Object reporter;

    public OmSdkLoader(Object storage) {
        this.storage = storage;
        this.context = null;
        this.reporter = null;
    }

    public OmSdkLoader(Context context, Object reporter) {
        this.storage = null;
        this.context = context;
        this.reporter = reporter;
    }
}
