package unnamed.adstart;

import unnamed.MetricaClient;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the metrics
 * client and the start-up params' useCache flag it is made from.
 */
public final class MetricaWrapper {
    public final MetricaClient client;
    public final boolean useCache;

    public MetricaWrapper(MetricaClient client, boolean useCache) {
        this.client = client;
        this.useCache = useCache;
    }
}
