package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker;

public final class OfflineMigrationScheduler {
    /**
     * Publishes a shared flow that combines the unique work's state with the config's status.
     */
    public OfflineMigrationScheduler(Context appContext,
                                     CoroutineScope scope,
                                     MigrationConfig config) {
        this.config = config;
        // Keeps the application context, so the scheduler never holds a shorter-lived context.
        Context context = appContext.getApplicationContext();
        this.appContext = context;

        WorkScheduler workScheduler = WorkManagerProvider.get(context);
        Flow flow = workScheduler.observeUniqueWork(WORK_NAME);
        OperatorFlow stream = new OperatorFlow(flow, (byte) 8);
        // The config must be a MigrationModule; any other implementation throws ClassCastException
        // here.
        kotlinx.coroutines.flow.StateFlow delegate = ((MigrationModule) config).flow;
        Flow stream2 = FlowKt.filterNotNull(delegate);

        CombineTransform transform = new CombineTransform(3, null, (byte) 3);
        Flow combined = FlowKt.combine(stream, stream2, transform);

        // Shared in the given scope, so all collectors use one upstream subscription.
        kotlinx.coroutines.flow.StateFlow upstream = FlowSharing.share(combined,
                scope,
                SharingStart.DEFAULT,
                null);
        workerSpec = upstream;
    }

    public final MigrationConfig config;
    public final Context appContext;
    public final kotlinx.coroutines.flow.StateFlow workerSpec;

    /**
     * Uses the same WORK_NAME as enqueueWork, so it cancels whatever that method scheduled.
     */
    public final void cancelWork() {
        Context context = appContext;
        UiHelpersKt.cancelWorkByName(WorkManagerProvider.get(context), WORK_NAME);
    }

    public final void enqueueWork() {
        Context context = appContext;
        WorkScheduler workScheduler = WorkManagerProvider.get(context);
        // The worker starts no sooner than 30 seconds after it is enqueued.
        DelayedWorkBuilder workRequest = (DelayedWorkBuilder) new DelayedWorkBuilder(TranslateOfflineMigrationWorker.class).withDelay(30L, TimeUnit.SECONDS);
        WorkRequestSpec workRequestPreWork = (WorkRequestSpec) workRequest.build();

        // Enqueued as unique work under WORK_NAME, so only one chain with that name exists at a
        // time.
        workScheduler.enqueueUnique(WORK_NAME, 1, workRequestPreWork);
    }

    private static final String WORK_NAME = "TranslateOfflineMigrationWorker";
}
