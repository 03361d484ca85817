// Stand-in for the ads SDK (com.monetization.ads): network log collector that keeps nothing.
package com.monetization.ads.utils.logger.collectors;

public final class MobileAdsNetworkLogsCollector {
    public static final Companion Companion = new Companion();
    private static final MobileAdsNetworkLogsCollector INSTANCE = new MobileAdsNetworkLogsCollector();

    private MobileAdsNetworkLogsCollector() {
    }

    public static final class Companion {
        private Companion() {
        }

        public MobileAdsNetworkLogsCollector getInstance() {
            return INSTANCE;
        }
    }
}
