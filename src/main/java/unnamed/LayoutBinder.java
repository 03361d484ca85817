package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Binds content into a layout. Built either over a native ad view with the layout id to use, or over a
 * parent view with the inflater to inflate into it; card binders extend it.
 */
public class LayoutBinder {
    public final int layoutId;
    public final NativeAdView adView;
    public final View parent;
    public final LayoutInflater inflater;

    public LayoutBinder() {
        this(0, null, null, null);
    }

    public LayoutBinder(int layoutId, NativeAdView adView) {
        this(layoutId, adView, null, null);
    }

    public LayoutBinder(View parent, LayoutInflater inflater) {
        this(0, null, parent, inflater);
    }

    private LayoutBinder(int layoutId, NativeAdView adView, View parent, LayoutInflater inflater) {
        this.layoutId = layoutId;
        this.adView = adView;
        this.parent = parent;
        this.inflater = inflater;
    }
}
