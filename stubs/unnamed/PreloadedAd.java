// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.view.View;

/** A preloaded layout ad: its rendered view. */
public final class PreloadedAd {
    public View divView;
}
