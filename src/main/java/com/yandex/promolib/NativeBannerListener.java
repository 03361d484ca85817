package com.yandex.promolib;

/**
 * Banner callbacks for a banner shown in the app's own native view: the banner events plus the
 * outcome of binding the banner into that view.
 */
public interface NativeBannerListener extends YPLBannerListener {

    void onNativeBannerBindError(NativeBannerBindException e);

    void onNativeBannerBindSuccess();

    void onShouldDeactivateNativeBanner(int reason);

    // A native-view listener often cares only about the bind outcome, so the banner events it
    // inherits do nothing unless it overrides them.
    // GUESS: a listener that does not handle clicks lets the promoter handle them (false).

    @Override
    default void onBannerWillDisplay(BannerDescription description) {
    }

    @Override
    default void onBannerDidDisplay(BannerDescription description) {
    }

    @Override
    default void onBannerWillClose(BannerDescription description, int closeReason) {
    }

    @Override
    default void onBannerDidClose(BannerDescription description, int closeReason) {
    }

    @Override
    default void onBannerFailedToDisplay(DisplayFailReason failReason) {
    }

    @Override
    default boolean onBannerClick(BannerDescription description, String url) {
        return false;
    }
}
