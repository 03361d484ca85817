/*
 * A worker-creation stage that knows a single worker class by its exact fully qualified name. It
 * builds that worker from the five dependencies held since construction, plus the main coroutine
 * dispatcher.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.Dispatchers;

import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker;

/**
 * Builds the offline migration worker with the app's dependencies (the app's worker factory adds
 * it last, as its cleanup stage). Any other worker class name returns null.
 */
public final class OfflineTracker extends CleanupStage {
    public final RtmReporter rtmReporter;
    public final TranslateAnalytics analytics;
    public final OfflineProvider offlineProvider;
    public final MigrationConfig migrationConfig;
    public final ValueChecker componentChecker;

    public OfflineTracker(RtmReporter rtmReporter, TranslateAnalytics analytics, OfflineProvider offlineProvider, MigrationConfig migrationConfig, ValueChecker componentChecker) {
        this.rtmReporter = rtmReporter;
        this.analytics = analytics;
        this.offlineProvider = offlineProvider;
        this.migrationConfig = migrationConfig;
        this.componentChecker = componentChecker;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // The match is by exact string equality on the class name. A subclass, or any other name,
        // falls through to null. A null name throws here, since equals is called on it.
        if (workerClassName.equals(TranslateOfflineMigrationWorker.class.getName())) {
            // The main dispatcher is looked up on each call and passed as the worker's last
            // argument.
            return new TranslateOfflineMigrationWorker(appContext, workerParameters, this.rtmReporter, this.analytics,
                    this.offlineProvider, this.migrationConfig, this.componentChecker, Dispatchers.getMain());
        }
        return null;
    }
}
