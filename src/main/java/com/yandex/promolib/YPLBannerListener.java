package com.yandex.promolib;

/**
 * Follows a banner's life on screen: before and after it shows, before and after it closes (with
 * the close reason), a click on it, and a failure to show it.
 */
public interface YPLBannerListener {

    void onBannerWillDisplay(BannerDescription description);

    void onBannerDidDisplay(BannerDescription description);

    void onBannerWillClose(BannerDescription description, int closeReason);

    void onBannerDidClose(BannerDescription description, int closeReason);

    void onBannerFailedToDisplay(DisplayFailReason failReason);

    /** Returns whether the click was handled. */
    boolean onBannerClick(BannerDescription description, String url);
}
