package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.AdBindingException;
import com.yandex.mobile.ads.nativeads.video.VideoAdProvider;

/**
 * Combines the public native ad contract with in-app link opening, custom clicks and video access
 * in one type.
 */
public interface NativeAdInternal extends NativeAd, OpenLinksInAppProvider, CustomClickable,
        VideoAdProvider {

    @Override
    void setCustomClickHandler(CustomClickHandler customClickHandler);

    /**
     * Binds ad into the provided native ad view.
     *
     * @param nativePromoAdView The native ad view into which ad will be bound.
     */
    void bindNativeAd(NativePromoAdView nativePromoAdView) throws AdBindingException;
}
