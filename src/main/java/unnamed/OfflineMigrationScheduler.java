/*
 * Schedules a one-time TranslateOfflineMigrationWorker through WorkManager under one unique work
 * name, and exposes a combined status as the StateFlow workerSpec. Each status pairs two inputs:
 * whether any work under that name is running, taken from WorkManager's work-info flow, and the
 * latest non-null value of the config's flow. Each pair is turned into a status by
 * OfflineMigrationStatus.of. enqueueWork and cancelWork act on the same name the flow observes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlinx.coroutines.flow.SharingStarted;

import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker;

public final class OfflineMigrationScheduler {
    public OfflineMigrationScheduler(Context appContext,
                                     CoroutineScope scope,
                                     MigrationConfig config) {
        this.config = config;
        // The application context is kept and reused by enqueueWork and cancelWork.
        Context context = appContext.getApplicationContext();
        this.appContext = context;

        WorkManager workScheduler = WorkManager.getInstance(context);
        Flow flow = workScheduler.getWorkInfosForUniqueWorkFlow(WORK_NAME);
        Flow stream = FlowKt.map(flow, (kotlin.jvm.functions.Function2) (infos, continuation) -> OfflineMigrationStatus.anyRunning((java.util.List) infos));
        // config must be a MigrationModule; any other MigrationConfig makes this cast throw
        // ClassCastException.
        kotlinx.coroutines.flow.StateFlow delegate = ((MigrationModule) config).flow;
        Flow stream2 = FlowKt.filterNotNull(delegate);

        kotlin.jvm.functions.Function3 transform = (running, completed, continuation) -> OfflineMigrationStatus.of((Boolean) running, (Boolean) completed);
        // combine emits only after both flows have produced a value, so nothing appears until the
        // config flow holds a non-null value.
        Flow combined = FlowKt.combine(stream, stream2, transform);

        // Eager sharing starts collecting in scope at once, and workerSpec reads null until the
        // first combined status arrives.
        kotlinx.coroutines.flow.StateFlow upstream = FlowKt.stateIn(combined,
                scope,
                SharingStarted.Companion.getEagerly(),
                null);
        workerSpec = upstream;
    }

    public final MigrationConfig config;
    public final Context appContext;
    public final kotlinx.coroutines.flow.StateFlow workerSpec;

    public final void cancelWork() {
        Context context = appContext;
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    public final void enqueueWork() {
        Context context = appContext;
        WorkManager workScheduler = WorkManager.getInstance(context);
        OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(TranslateOfflineMigrationWorker.class).setInitialDelay(30L, TimeUnit.SECONDS);
        OneTimeWorkRequest workRequestPreWork = workRequest.build();

        // KEEP leaves an existing pending or running request in place, so repeated calls do not
        // restart the 30-second delay.
        workScheduler.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, workRequestPreWork);
    }

    private static final String WORK_NAME = "TranslateOfflineMigrationWorker";
}
