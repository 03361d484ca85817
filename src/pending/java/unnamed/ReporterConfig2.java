package unnamed;

import io.appmetrica.analytics.impl.if_;

import java.util.concurrent.Executor;

/**
 * Immutable reporter settings built from the constructor arguments.
 */
public final class ReporterConfig2 {
    public final long intervalMillis;
    public final ValueProvider eventStrategy;
    public final Executor executor;
    public final ValueProvider flushStrategy;
    public final TimeSource clock;
    public final ValueProvider startPolicy;
    public final ValueProvider stopPolicy;
    public final ValueProvider pauseStrategy;
    public final ValueProvider resumeStrategy;
    public final boolean enabled;
    public final long maxBatchSize;
    public final boolean sendOnStart;
    public final boolean sendOnStop;
    public final double samplingRate;
    public final short port;
    public final ValueProvider reportStrategy;
    public final ValueProvider uploadStrategy;
    public final StorageSource storage;
    public final long timeoutMillis;
    public final ValueProvider sessionStrategy;

    public ReporterConfig2(
            io.appmetrica.analytics.impl.vf storage,
            TimeSource clock, long timeoutMillis, long intervalMillis,
            ValueProvider startPolicy, ValueProvider stopPolicy, ValueProvider pauseStrategy, ValueProvider resumeStrategy, ValueProvider flushStrategy, ValueProvider uploadStrategy, ValueProvider sessionStrategy, ValueProvider eventStrategy, ValueProvider reportStrategy, long maxBatchSize, double samplingRate, boolean enabled, boolean sendOnStart, boolean sendOnStop, long port, if_ executor) {
        this.storage = storage;
        this.clock = clock;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.startPolicy = startPolicy;
        this.stopPolicy = stopPolicy;
        this.pauseStrategy = pauseStrategy;
        this.resumeStrategy = resumeStrategy;
        this.flushStrategy = flushStrategy;
        this.uploadStrategy = uploadStrategy;
        this.sessionStrategy = sessionStrategy;
        this.eventStrategy = eventStrategy;
        this.reportStrategy = reportStrategy;
        this.maxBatchSize = maxBatchSize;
        this.samplingRate = samplingRate;
        this.enabled = enabled;
        this.sendOnStart = sendOnStart;
        this.sendOnStop = sendOnStop;
        // port arrives as a long but is stored as a short, so it keeps only the low 16 bits. For
        // example, 70000 becomes 4464 and 40000 becomes -25536.
        this.port = (short) port;
        this.executor = executor;
    }

    /**
     * Fresh builder with fixed defaults. The limits span 50 to 3000, pollInterval is 30000 ms, and
     * timeoutMs is 29500, which is 500 below the poll interval.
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
        // storage is kept in sessionConfig and clock in executor.
        builder.sessionConfig = storage;
        builder.executor = clock;
        return builder;
    }
}
