// Stand-in for the ads SDK (com.monetization.ads): a plain view so that the ad layouts build; shows no ads.
package com.monetization.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExtendedViewContainer extends FrameLayout {
    public ExtendedViewContainer(Context context) {
        super(context);
    }

    public ExtendedViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the provider of the container's measure specs; the stand-in measures as a plain frame. */
    public void setMeasureSpecProvider(unnamed.AspectRatioSpecProvider provider) {
    }
}
