package unnamed;

import io.appmetrica.analytics.IReporter;

import java.util.Map;
import java.util.Objects;

/**
 * Sends one of MetricaClient's reports on its executor (DispatchTask3's kinds 25, 26 and 27): an
 * event report, ANRs or an unhandled error. The reporter is fetched and used only while the
 * holder's settings (MetricaHolder.first) have analytics enabled. Any failure while reporting is
 * caught and dropped, so these tasks never throw out of run.
 */
public final class MetricaReportTask implements Runnable {
    public final MetricaClient client;
    public final Object payload;
    public final byte kind;

    public MetricaReportTask(MetricaClient client, Object payload, byte kind) {
        this.client = client;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MetricaClient metricaClient = this.client;
        try {
            switch (this.kind) {
                case 25: {
                    Report report = (Report) this.payload;
                    ExperimentHolder experiments = (ExperimentHolder) metricaClient.experiments.getValue();
                    ExperimentsApplier.applyExperiments(experiments, report);
                    // Data is logged whether or not analytics is enabled.
                    MetricaClient.logData(report.data);
                    IReporter reporter = enabledReporter(metricaClient);
                    if (reporter != null) {
                        reporter.reportEvent(report.eventName, report.data);
                    }
                    return;
                }
                case 26: {
                    Map map = (Map) this.payload;
                    MetricaClient.logAnrs(map);
                    IReporter reporter = enabledReporter(metricaClient);
                    if (reporter != null) {
                        reporter.reportAnr(map);
                    }
                    return;
                }
                default: {
                    Throwable throwable = (Throwable) this.payload;
                    // The result is discarded. Objects.toString gives "null" for a null throwable
                    // rather than throwing.
                    Objects.toString(throwable);
                    IReporter reporter = enabledReporter(metricaClient);
                    if (reporter != null) {
                        reporter.reportUnhandledException(throwable);
                    }
                    return;
                }
            }
        } catch (Throwable t) {
        }
    }

    // The lazily made reporter (MetricaHolder.second), or null while analytics is disabled.
    private static IReporter enabledReporter(MetricaClient metricaClient) {
        MetricaHolder holder = (MetricaHolder) metricaClient.holder;
        AdsReportingSettings settings = (AdsReportingSettings) holder.first;
        if (!settings.isAnalyticsEnabled()) {
            return null;
        }
        return (IReporter) holder.second.getValue();
    }
}
