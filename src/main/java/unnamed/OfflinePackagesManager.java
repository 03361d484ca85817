/*
 * Gathers into final fields the dependencies that offline package work shares: scope, result
 * holder, downloader, tracker, analytics, context and migration scheduler. It has no logic of its
 * own, and nothing here calls into them.
 */
package unnamed;

import unnamed.translategraph.ResultHolder;

/**
 * Built by DelegatingProvider kind 2: the offline packages' coroutine scope, result holder,
 * downloader, emit tracker, analytic events, context holder and migration scheduler.
 */
public final class OfflinePackagesManager {
    public final TranslationCoroutineScope scope;
    public final ResultHolder resultHolder;
    public final PackageDownloader downloader;
    public final EmitTracker emitTracker;
    public final OfflinePackagesAnalyticEvents analyticEvents;
    public final ContextHolder contextHolder;
    public final OfflineMigrationScheduler migrationScheduler;

    /**
     * Stores each argument as given, with no null checks, so callers must supply every dependency
     * themselves.
     */
    public OfflinePackagesManager(TranslationCoroutineScope scope, ResultHolder resultHolder,
            PackageDownloader downloader, EmitTracker emitTracker, OfflinePackagesAnalyticEvents analyticEvents,
            ContextHolder contextHolder, OfflineMigrationScheduler migrationScheduler) {
        this.scope = scope;
        this.resultHolder = resultHolder;
        this.downloader = downloader;
        this.emitTracker = emitTracker;
        this.analyticEvents = analyticEvents;
        this.contextHolder = contextHolder;
        this.migrationScheduler = migrationScheduler;
    }
}
