/*
 * Contract for an object that supplies the view an ad is shown in and fills a native ad view
 * binder builder from a loaded ad, which may throw NativeAdException.
 */
package unnamed;

import android.view.View;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public interface NativeAdBinder {
    View getAdView();

    void bindAd(NativeAdViewBinder.Builder builder, NativeAd nativeAd) throws NativeAdException;
}
