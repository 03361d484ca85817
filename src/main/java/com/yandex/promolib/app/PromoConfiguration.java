/*
 * Holds the settings read by the promo manager and loader: the identifier provider, the analytics
 * tracker and the server host, which defaults to the production host.
 */
package com.yandex.promolib.app;

import android.text.TextUtils;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.IdentifierProvider;

public class PromoConfiguration {
    public static final String PROMO_APPS_PROD_HOST = "https://promotions.mobile.example";
    public static final String PROMO_APPS_TEST_HOST = "https://promotions.tst.mobile.example";
    /**
     * Package-visible so the builder can set it after construction.
     */
    AppAnalyticsTracker mAnalyticsTracker;
    private IdentifierProvider mIdentifierProvider;
    private String mPromoAppsHost;

    PromoConfiguration(IdentifierProvider identifierProvider,
                              String promoAppsHost)
    {
        mIdentifierProvider = identifierProvider;
        // Example: null or "" gives PROMO_APPS_PROD_HOST; any other string is kept as given.
        mPromoAppsHost = TextUtils.isEmpty(promoAppsHost) ? PROMO_APPS_PROD_HOST : promoAppsHost;
    }

    AppAnalyticsTracker getAnalyticsTracker() {
        return mAnalyticsTracker;
    }

    IdentifierProvider getIdentifierProvider() {
        return mIdentifierProvider;
    }

    String getPromoAppsHost() {
        return mPromoAppsHost;
    }
}
