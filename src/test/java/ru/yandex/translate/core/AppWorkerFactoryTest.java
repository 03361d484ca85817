/*
 * Checks that the worker factory in the app's WorkManager configuration builds both offline
 * workers, migration and analytics, as instances of their own classes when given their class
 * names. The worker parameters come from that same configuration's executors and factory, with
 * empty input data and no tags.
 */
package ru.yandex.translate.core;

import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.offline.analytics.TranslateOfflineAnalyticsWorker;
import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker;

@RunWith(Start.HostRunner.class)
public class AppWorkerFactoryTest {

    @Test
    public void workManagerBuildsTheAppsWorkers() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        Configuration configuration = workManager.getConfiguration();
        // The two trailing nulls leave the progress and foreground updaters unset; the workers are
        // only built here, never run.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(),
                configuration.getWorkerFactory(), null, null);
        // WorkManager builds a worker by its class name through its configuration's factory.
        ListenableWorker migration = configuration.getWorkerFactory().createWorkerWithDefaultFallback(app,
                TranslateOfflineMigrationWorker.class.getName(), parameters);
        ListenableWorker analytics = configuration.getWorkerFactory().createWorkerWithDefaultFallback(app,
                TranslateOfflineAnalyticsWorker.class.getName(), parameters);
        // instanceof is also false for null, so a factory that returns no worker fails the test
        // too.
        assertTrue(migration instanceof TranslateOfflineMigrationWorker);
        assertTrue(analytics instanceof TranslateOfflineAnalyticsWorker);
    }
}
