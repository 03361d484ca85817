// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

public final class ImageFetcher {
    public final Context context;
    public final Object options;

    public ImageFetcher(Context context, Object options) {
        this.context = context;
        this.options = options;
    }
}
