package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.yandex.mt.offline.domain.worker.OfflineDownloaderWorker;

/**
 * The offline package workers' factory (the app's DelegatingWorkerFactory asks it first, through its
 * ResultHolder): it builds the package download worker with the app's bindings, the ones the offline
 * settings view model is given (TranslateComponents, as OfflineSettingsActivity reads them): the
 * package downloader, the offline state controller and the network monitor. Any other worker class
 * name returns null, which lets the app's other worker factories, then WorkManager's default, take
 * the worker.
 * GUESS: the worker's package observable is the app's offline package map; its analytic events are
 * the view model's.
 */
public final class OfflineWorkersFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (!workerClassName.equals(OfflineDownloaderWorker.class.getName())) {
            return null;
        }
        TranslateComponents components = Preconditions2.components;
        ru.yandex.translate.core.ServiceLocator locator = ((ru.yandex.translate.core.TranslateApp) appContext.getApplicationContext()).eventBus;
        return new OfflineDownloaderWorker(appContext, workerParameters,
                (PackageDownloader) ((Provider) components.packagesHolder.get()).get(),
                (Provider) () -> locator.getComponent().pairKind23.get(),
                (FlowHolder) components.notificationsHolder.get(),
                (OfflinePackagesAnalyticEvents) ((Provider) components.analyticsHolder.get()).get(),
                (HostInfo) ((Provider) components.networkStateHolder.get()).get());
    }
}
