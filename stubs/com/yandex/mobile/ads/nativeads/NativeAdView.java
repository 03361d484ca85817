// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): the container view of a native ad; no ads are served.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
