/*
 * Adds promo ad loading to the native ad loader: loadPromoAd turns a request configuration into
 * request data with this loader's converter, then passes it to the inherited load controller.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.impl.NativeAdRequestData;

public class NativeAdLoaderInternal extends NativeAdLoader {
    private final RequestConfigurationConverter requestConverter = new RequestConfigurationConverter();

    public NativeAdLoaderInternal(Context context) {
        super(context);
    }

    public void loadPromoAd(NativeAdRequestConfiguration nativeAdRequestConfiguration) {
        NativeAdRequestData nativeAdRequest = requestConverter.convert(nativeAdRequestConfiguration);
        getLoadController().load(nativeAdRequest);
    }
}
