// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

public final class DesignLoader {
    public final Object reporter;

    public DesignLoader(Context context, AdConfig config, AppContextHolder contextHolder, ViewTagFactory tagFactory, Object requestOptions) {
        this.reporter = null;
    }

    public DesignLoader(Object reporter, byte kind) {
        this.reporter = reporter;
    }
}
