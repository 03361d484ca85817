package ru.yandex.searchlib.informers;

import android.app.job.JobParameters;
import android.app.job.JobService;

import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * Runs the informers update planned by InformerDataUpdateSchedulerProvider, off the main thread.
 */
public class InformerDataUpdateJobService extends JobService {

    @Override
    public final boolean onStartJob(final JobParameters params) {
        SearchLibInternalCommon.traceJob("InformerDataUpdateJobService", params);

        final boolean resetInvalid =
                params.getExtras().getInt(InformerDataUpdateSchedulerProvider.EXTRA_RESET_INVALID) == 1;

        SearchLibInternalCommon.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
                // GUESS: dropping invalid data means refreshing the retrievers, which clears
                // their caches, so the update fetches everything anew.
                if (resetInvalid) {
                    updater.refreshRetrievers();
                }
                updater.update(InformerDataUpdateJobService.this);
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        // The update reschedules itself when it ends, so a stopped run is not retried here.
        return false;
    }
}
