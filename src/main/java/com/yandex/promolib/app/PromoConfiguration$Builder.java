/*
 * Collects the identifier provider, analytics tracker and optional host for a PromoConfiguration.
 * build rejects a missing provider or tracker with IllegalArgumentException.
 */
package com.yandex.promolib.app;

import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.android.startup.identifier.IdentifierProvider;

public class PromoConfiguration$Builder {

    private IdentifierProvider mIdentifierProvider;
    private AppAnalyticsTracker mAnalyticsTracker;
    private String mPromoAppsHost;

    public PromoConfiguration build() {
      if (mIdentifierProvider == null) {
        throw new IllegalArgumentException("identifier can't be null");
      }
      if (mAnalyticsTracker == null) {
        throw new IllegalArgumentException("analytics tracker can't be null");
      }
      // A null or empty host is replaced by the production host in the constructor. The tracker is
      // assigned through the package-visible field after construction.
      PromoConfiguration config =
          new PromoConfiguration(mIdentifierProvider, mPromoAppsHost);
      config.mAnalyticsTracker = mAnalyticsTracker;
      return config;
    }

    public PromoConfiguration$Builder setAnalyticsTracker(AppAnalyticsTracker analyticsTracker) {
      this.mAnalyticsTracker = analyticsTracker;
      return this;
    }

    public PromoConfiguration$Builder setIdentifierProvider(IdentifierProvider identifierProvider) {
      this.mIdentifierProvider = identifierProvider;
      return this;
    }

    public PromoConfiguration$Builder setPromoAppsHost(String promoAppsHost) {
      this.mPromoAppsHost = promoAppsHost;
      return this;
    }

    /**
     * Only sets the host field, so a later setPromoAppsHost call replaces the test host; whichever
     * of the two is called last wins.
     */
    public PromoConfiguration$Builder withTestConfigValues() {
      mPromoAppsHost = PromoConfiguration.PROMO_APPS_TEST_HOST;
      return this;
    }
}
