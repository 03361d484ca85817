/*
 * Checks how phrase widget broadcasts reach the unique work named UpdatePhraseWidgetWorker: an
 * update enqueues it, deleting the last widget cancels it, and a remaining widget keeps it
 * enqueued. Suspend tasks are run to completion with runBlocking on the test thread. Results
 * produced on other threads are awaited by polling with main-looper idling and real sleeps. Every
 * test that leaves work behind cancels and prunes it in a finally block, so the emptiness check at
 * the start of the first test still holds afterwards.
 */
package ru.yandex.mt.widgets.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.PhraseWidgetWorkScheduler;
import unnamed.StartupCoordinator;
import unnamed.TranslateSuspendLambda;
import unnamed.widgetstartup.Point2;

@RunWith(Start.HostRunner.class)
public class PhraseWidgetReceiverTest {

    private static final String REFRESH = "UpdatePhraseWidgetWorker";

    @Test
    public void aWidgetUpdateSchedulesThePhraseRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Precondition: no work of that name exists yet. putBackWork keeps this true after the
        // other tests.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdatePhraseWidgetWorker").get().isEmpty());
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, PhraseWidgetReceiver.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        List<WorkInfo> work = List.of();
        // The work is enqueued off the main thread, so this polls up to 300 times with 100 ms
        // sleeps, about 30 s, until it appears.
        for (int i = 0; i < 300 && work.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdatePhraseWidgetWorker").get();
        }
        assertFalse(work.isEmpty());
        // WorkManager schedules it as a job on its SystemJobService: the system refuses a job of a service the manifest lacks.
        app.getPackageManager().getServiceInfo(new ComponentName(app, SystemJobService.class), 0);
    }

    /**
     * Removing the last phrase widget runs the coordinator's start-up task, which finds no placed widget
     * and cancels the refresh, with no error in the app scope (one there ends the process).
     */
    @Test
    public void removingTheLastPhraseWidgetCancelsItsRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Errors thrown on any thread land in the list instead of going to the previous handler,
        // which the finally block puts back.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // Run to completion before the deletion; the loop below then expects this refresh to
            // reach CANCELLED.
            run(new PhraseWidgetWorkScheduler(null, coordinator(app)));
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                    .setClass(app, PhraseWidgetReceiver.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
            WorkInfo.State state = null;
            // Stops on CANCELLED, on the first uncaught error, or after 100 rounds of about 100 ms
            // each.
            for (int i = 0; i < 100 && state != WorkInfo.State.CANCELLED && uncaught.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                state = refreshState(app);
            }
            // Checked first, so an error thrown during the deletion is reported rather than just a
            // missing CANCELLED state.
            assertEquals(List.of(), uncaught);
            assertEquals(WorkInfo.State.CANCELLED, state);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            putBackWork(app);
        }
    }

    /** While another phrase widget (of any size) stays placed, the start-up task keeps the refresh. */
    @Test
    public void aRemainingPhraseWidgetKeepsItsRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo small = new AppWidgetProviderInfo();
        small.provider = new ComponentName(app, PhraseSmallWidgetReceiver.class);
        // Widget id 2 stays bound under the small receiver's provider while both tasks run.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(2, small);
        StartupCoordinator coordinator = coordinator(app);
        try {
            run(new PhraseWidgetWorkScheduler(null, coordinator));
            // Runs over the same coordinator as the scheduler and blocks until it ends.
            run(new TranslateSuspendLambda((byte) 12, null, coordinator));
            assertEquals(WorkInfo.State.ENQUEUED, refreshState(app));
        } finally {
            putBackWork(app);
        }
    }

    /** The coordinator as the widget receivers build it over the app's graph. */
    private static StartupCoordinator coordinator(Application app) {
        return Point2.createComponent(app, ((TranslateApp) app).eventBus.getComponent()).getWidgetUpdater();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void run(Function2 task) throws InterruptedException {
        // Runs the suspend function on the calling thread's event loop and returns when it
        // completes. It is typed raw because a suspend lambda is a Function2 taking its scope and
        // a continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    private static WorkInfo.State refreshState(Application app) throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(REFRESH).get();
        // null when no work of that name exists; only the first entry's state is read.
        return work.isEmpty() ? null : work.get(0).getState();
    }

    /** No refresh work is left for later tests. */
    private static void putBackWork(Application app) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.cancelUniqueWork(REFRESH).getResult().get();
        // pruneWork removes finished work, cancelled work included, from WorkManager's records, so
        // a later lookup by name comes back empty.
        workManager.pruneWork().getResult().get();
    }
}
