// Stand-in for the ads SDK's shared native ads settings (com.yandex.mobile.ads.impl); no ads are loaded.
package com.yandex.mobile.ads.impl;

public final class NativeAdsSettings {

    private static final NativeAdsSettings INSTANCE = new NativeAdsSettings();

    private volatile boolean assetsValidationEnabled;

    private NativeAdsSettings() {
    }

    public static NativeAdsSettings getInstance() {
        return INSTANCE;
    }

    public void setAssetsValidationEnabled(boolean enabled) {
        assetsValidationEnabled = enabled;
    }
}
