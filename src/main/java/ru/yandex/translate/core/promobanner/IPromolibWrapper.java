/*
 * Contract for showing a promo banner inside a host container, toggling its visibility, and
 * attaching or detaching the library's content for the current activity.
 */
package ru.yandex.translate.core.promobanner;

import android.widget.FrameLayout;

import com.yandex.promolib.BannerDescription;
import com.yandex.promolib.YPLBannerParams;

public interface IPromolibWrapper {

    YPLBannerParams presentBanner(FrameLayout root, BannerDescription bannerDescription);

    void showBanner();

    void hideBanner();

    void deactivateBanner();

    void activateBanner();
}
