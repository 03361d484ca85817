/*
 * Takes a report's A/B config and pushes its experiments string, then its triggered test ids, to
 * the AppMetrica adapter that the holder keeps. Each push happens only while the holder's flag is
 * enabled. Each push has its own catch, and an outer catch covers the whole method, so failures
 * are caught instead of reaching the caller.
 */
package unnamed;

import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;

import java.util.Set;

/**
 * Split off AppComposeUtils: hands a report's A/B experiments to the analytics adapter
 * (DispatchTask3's report task, kind 25).
 */
public final class ExperimentsApplier {
    public static final void applyExperiments(ExperimentHolder experimentHolder, Report report) {
        try {
            AbExperiments experimentConfig = report.abExperiments;
            String str;
            // A missing config and a config without experiments both yield the empty string.
            if (experimentConfig == null || (str = experimentConfig.experiments) == null) {
                str = "";
            }
            Set set = experimentConfig != null ? experimentConfig.testIds : kotlin.collections.SetsKt.emptySet();
            if (experimentHolder.flag.isEnabled()) {
                try {
                    // A null handler skips the call; a handler of another type fails the cast, and
                    // the catch drops that failure.
                    AppMetricaAdapter appMetricaAdapter = (AppMetricaAdapter) experimentHolder.handlerTask.handler;
                    if (appMetricaAdapter != null) {
                        appMetricaAdapter.setExperiments(str);
                    }
                } catch (Throwable th) {
                    // adapter failures are ignored
                }
            }
            if (experimentHolder.flag.isEnabled()) {
                try {
                    AppMetricaAdapter appMetricaAdapter2 = (AppMetricaAdapter) experimentHolder.handlerTask.handler;
                    if (appMetricaAdapter2 != null) {
                        appMetricaAdapter2.setTriggeredTestIds(set);
                    }
                } catch (Throwable th2) {
                    set.toString();
                }
            }
            set.toString();
        } catch (Throwable th3) {
            th3.toString();
        }
    }

    private ExperimentsApplier() {
    }
}
