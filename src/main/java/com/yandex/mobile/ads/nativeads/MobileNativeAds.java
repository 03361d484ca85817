package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.NativeAdsSettings;

/**
 * Holds only static entry points and cannot be instantiated.
 */
public final class MobileNativeAds {
    private MobileNativeAds() {
    }

    /**
     * Enables or disables native ad assets validation.
     *
     * @param enabled flag.
     */
    public static void setAssetsValidationEnabled(boolean enabled) {
        // The flag goes to the shared NativeAdsSettings instance, not to any single loader.
        NativeAdsSettings.getInstance().setAssetsValidationEnabled(enabled);
    }
}
