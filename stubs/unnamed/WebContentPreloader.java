// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

/** Preloads an ad web content; the stand-in SDK loads nothing (no outside host). */
public final class WebContentPreloader {
    private WebContentPreloader() {
    }

    public static void preload(Context context, WebContent content, String url, ReportParamsFactory paramsFactory, Object adInfo, boolean isTestMode) {
    }
}
