// Stand-in for the ads SDK (com.monetization.ads): log collecting is always off.
package com.monetization.ads.utils.logger.collectors;

public final class MobileAdsLogsCollector {
    public static final MobileAdsLogsCollector INSTANCE = new MobileAdsLogsCollector();

    private MobileAdsLogsCollector() {
    }

    public boolean getLogsCollectingEnabled() {
        return false;
    }
}
