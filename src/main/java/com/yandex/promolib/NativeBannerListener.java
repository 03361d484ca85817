package com.yandex.promolib;

/**
 * Banner callbacks for a banner shown in the app's own native view: the banner events plus the
 * outcome of binding the banner into that view.
 */
public interface NativeBannerListener extends YPLBannerListener {

    void onNativeBannerBindError(NativeBannerBindException e);

    void onNativeBannerBindSuccess();

    void onShouldDeactivateNativeBanner(int reason);
}
