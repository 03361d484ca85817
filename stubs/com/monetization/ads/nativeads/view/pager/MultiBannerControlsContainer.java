// Stand-in for the ads SDK (com.monetization.ads): a plain view so that the ad layouts build; shows no ads.
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiBannerControlsContainer extends FrameLayout {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }

    public MultiBannerControlsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiBannerControlsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Links the arrow controls to the pager they page; the stand-in has no arrows. */
    public void a(androidx.viewpager2.widget.ViewPager2 pager) {
    }

    public void setOnClickLeftButtonListener(android.view.View.OnClickListener listener) {
    }

    public void setOnClickRightButtonListener(android.view.View.OnClickListener listener) {
    }

    /**
     * Layout-change hook of the pager controls; the stand-in has no controls to place.
     */
    public static void b(MultiBannerControlsContainer container, android.view.View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
