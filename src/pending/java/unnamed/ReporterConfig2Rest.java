/*
 * Fills a new ConfigBuilder with fixed defaults on every call, so each caller gets its own builder
 * to change.
 */
package unnamed;

/**
 * What ReporterConfig2 held that nothing calls: the builder with default settings.
 */
public final class ReporterConfig2Rest {
    /**
     * The limits span 50 to 3000. The 29500 ms timeout is 500 ms below the 30000 ms poll interval.
     * storage and clock are kept as sessionConfig and executor.
     */
    public static ConfigBuilder createSettings(io.appmetrica.analytics.impl.vf storage, TimeSource clock) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.minLimit = 50L;
        builder.maxLimit = 3000L;
        builder.retryPolicy = new Logger4((byte) 11);
        builder.readPolicy = new Logger4((byte) 11);
        builder.writePolicy = new ParseFallback((byte) 11);
        builder.restPolicy = new SelectorFunction((byte) 10);
        builder.batchPolicy = new SelectorFunction((byte) 11);
        builder.timeoutPolicy = new ParseFallback((byte) 12);
        builder.socketFactory = new Logger4((byte) 12);
        builder.dnsResolver = new SelectorFunction((byte) 12);
        builder.proxySelector = new ParseFallback((byte) 13);
        builder.pollInterval = 30000L;
        builder.enabled = true;
        builder.timeoutMs = 29500;
        builder.sessionConfig = storage;
        builder.executor = clock;
        return builder;
    }
}
