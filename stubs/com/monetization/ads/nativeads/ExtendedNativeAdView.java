// Stand-in for the ads SDK (com.monetization.ads): a plain view so that the ad layouts build; shows no ads.
package com.monetization.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExtendedNativeAdView extends FrameLayout {
    public ExtendedNativeAdView(Context context) {
        super(context);
    }

    public ExtendedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
