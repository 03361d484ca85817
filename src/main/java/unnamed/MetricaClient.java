package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Lazy;

/**
 * Sends the ad SDK's own reports (events, ANRs, errors) on its executor. The holder pairs the
 * analytics settings (first) with the lazily made reporter (second); each send checks the
 * settings before the reporter is made.
 */
public final class MetricaClient {
    public final Object holder;
    public final Lazy experiments;
    public final boolean startupEnabled;
    public final Executor executor;

    public MetricaClient(MetricaHolder holder, Lazy experiments, boolean startupEnabled, Executor executor) {
        this.holder = holder;
        this.experiments = experiments;
        this.startupEnabled = startupEnabled;
        this.executor = executor;
    }

    // Debug output of what is sent; release builds log nothing.
    public static void logData(Map data) {
    }

    public static void logAnrs(Map anrs) {
    }

    public final void report(Report report) {
        this.executor.execute(new MetricaReportTask(this, report, (byte) 25));
    }

    public final void reportAnr(Map anrs) {
        this.executor.execute(new MetricaReportTask(this, anrs, (byte) 26));
    }

    /**
     * Only the throwable is sent; the message tells the reader of the calling code what failed.
     */
    public final void reportError(String message, Throwable error) {
        this.executor.execute(new MetricaReportTask(this, error, (byte) 27));
    }
}
