/*
 * Turns on Wi-Fi-only downloads and reports a cellular network through the app-wide holders. It
 * then builds the worker through WorkManager's configured factory with an en to de input and
 * expects startWork to return retry. Both holders' earlier values are read first and put back in
 * finally, because later tests in the same app read them.
 */
package ru.yandex.mt.offline.domain.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.NetworkMonitor;
import unnamed.NetworkType;
import unnamed.OfflineStateController;
import unnamed.Preconditions2;

/** The offline package download worker, as WorkManager builds it through the app's worker factory. */
@RunWith(Start.HostRunner.class)
public class OfflineDownloaderWorkerTest {

    /** With downloads on Wi-Fi only (the offline screen's Wi-Fi row) and a mobile network, the work is retried later. */
    @Test
    public void aWifiOnlyDownloadWaitsWhileOffWifi() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // Both objects come from Preconditions2.components, the app's shared holders, not from
        // instances made for this test.
        OfflineStateController offline = (OfflineStateController) ((Provider) Preconditions2.components.networkStateHolder.get()).get();
        NetworkMonitor network = (NetworkMonitor) Preconditions2.components.notificationsHolder.get();
        // Saved before any change, so the finally block can restore them.
        Object wifiOnly = offline.wifiPackageDownloadState.getValue();
        Object transport = network.transportTypeFlow.getValue();
        try {
            offline.wifiPackageDownloadState.setValue(Boolean.TRUE);
            network.updateState(NetworkType.CELLULAR);

            WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
            Configuration configuration = workManager.getConfiguration();
            // The source and target code keys give the pair that the worker is asked to download.
            Data input = new Data.Builder().putString("source_code_key", "en").putString("target_code_key", "de").build();
            // Built by hand with a random id, no tags, an attempt count and generation of zero,
            // and the configuration's executor, task executor and factory. The two updaters are
            // null.
            WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(),
                    configuration.getWorkerFactory(), null, null);
            // createWorkerWithDefaultFallback tries the configured factory first and falls back to
            // creating the class by name only if the factory returns none.
            ListenableWorker worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(app,
                    OfflineDownloaderWorker.class.getName(), parameters);

            // Waits at most 10 seconds for the worker's future. A ListenableWorker.Result.retry()
            // compares equal to any other retry result.
            assertEquals(ListenableWorker.Result.retry(), worker.startWork().get(10, TimeUnit.SECONDS));
        } finally {
            // Restored even when the assertion fails, so the Wi-Fi flag and network type do not
            // leak into later tests.
            offline.wifiPackageDownloadState.setValue(wifiOnly);
            network.updateState((NetworkType) transport);
        }
    }
}
