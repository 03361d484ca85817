// Stand-in for the promo library's entry point (com.yandex.promolib.YPLAdPromoter): it takes the configuration it is given and never shows a banner.
package com.yandex.promolib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class YPLAdPromoter {

    private static final YPLAdPromoter INSTANCE = new YPLAdPromoter();

    private YPLAdPromoter() {
    }

    /** A new configuration for the application, naming its package. */
    public static YPLConfiguration newConfig(Application application) {
        YPLConfiguration configuration = new YPLConfiguration();
        configuration.setPkg(application.getPackageName());
        return configuration;
    }

    /** Nothing to set up: this stand-in has no banners to fetch. */
    public static void initialize(Application application, YPLConfig yplConfig) {
    }

    public static YPLAdPromoter getInstance(Context context) {
        return INSTANCE;
    }

    /** Banners may show in the activity from now on; this stand-in has none to show. */
    public void activateContent(Activity activity, YPLBannerListener listener) {
    }

    public void deactivateContent(Activity activity) {
    }
}
