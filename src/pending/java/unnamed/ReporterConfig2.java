/*
 * An immutable bundle of reporter settings: storage, clock, timing, batch size, sampling, on/off
 * and send-on-start/stop switches, a port, an executor and a set of ValueProvider strategies. The
 * constructor only copies each argument into its field and checks nothing.
 */
package unnamed;

import io.appmetrica.analytics.impl.if_;

import java.util.concurrent.Executor;

public final class ReporterConfig2 {
    public final long intervalMillis;
    public final ValueProvider eventStrategy;
    /**
     * Filled from a constructor parameter whose declared type is narrower than Executor.
     */
    public final Executor executor;
    public final ValueProvider flushStrategy;
    public final TimeSource clock;
    public final ValueProvider startPolicy;
    public final ValueProvider stopPolicy;
    public final ValueProvider pauseStrategy;
    public final ValueProvider resumeStrategy;
    public final boolean enabled;
    /**
     * Copied unchanged; no range is enforced here, so zero or negative values pass through.
     */
    public final long maxBatchSize;
    public final boolean sendOnStart;
    public final boolean sendOnStop;
    /**
     * Stored exactly as passed, with no check that it falls between 0 and 1.
     */
    public final double samplingRate;
    /**
     * Narrowed from the long argument, so values outside -32768..32767 wrap; for example, 65535
     * becomes -1.
     */
    public final short port;
    public final ValueProvider reportStrategy;
    public final ValueProvider uploadStrategy;
    /**
     * Declared as StorageSource but assigned from the vf parameter.
     */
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
        // The narrowing cast keeps only the low 16 bits of port.
        this.port = (short) port;
        this.executor = executor;
    }

}
