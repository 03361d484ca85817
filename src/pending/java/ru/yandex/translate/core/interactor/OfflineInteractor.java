/*
 * Coordinates offline package management for observers: it forwards list, copy and uninstall
 * requests to a PackageManager, tracks the install service once bound, and rebroadcasts package
 * list, uninstall and install progress as events. Binding to OfflinePackageService is tried in the
 * constructor and on each addObserver, but only while the app is in the foreground.
 * onServiceConnected stores the service and registers this instance as its listener; until then,
 * calls that need the service do nothing or report that no install is running. The total size from
 * each package list is stored for checkInstallError. One instance exists, created by init and
 * fetched by getInstance.
 */
package ru.yandex.translate.core.interactor;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.models.YaError;
import ru.yandex.mt.android.utils.ProcessUtils;
import ru.yandex.translate.core.ExecutorTaskResult;
import ru.yandex.translate.core.NetworkManager;
import ru.yandex.translate.core.OfflineManager;
import ru.yandex.translate.core.PackageManager;
import ru.yandex.translate.core.PackageManager.PackagesTaskResult;
import ru.yandex.translate.core.offline.OfflinePackageService;
import unnamed.OfflineBinder;
import ru.yandex.translate.core.offline.OfflinePackageService$OfflinePackageListener;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public class OfflineInteractor extends Observable implements ServiceConnection, Observer, OfflinePackageService$OfflinePackageListener {

    /**
     * Single shared instance, set once by init.
     */
    private static OfflineInteractor instance;

    /**
     * Null until the service connects and again after it disconnects; each use checks it first,
     * directly or through isInstalling.
     */
    private OfflinePackageService offlineService;
    private final NetworkManager networkManager;
    private final PackageManager packageManager;
    private final OfflineManager offlineManager;
    //Доступное свободное место на устройстве, записывается при получении списка пакетов.
    private long totalSize;

    @Override
    public void update(Observable o, Object arg) {
        // Only PackageManager notifications are handled, and they must carry an android Message.
        if (o instanceof PackageManager) {
            handleMessage((Message) arg);
        }
    }

    private OfflineInteractor(NetworkManager networkManager, OfflineManager offlineManager, PackageManager packageManager) {
        this.networkManager = networkManager;
        this.offlineManager = offlineManager;
        this.packageManager = packageManager;
        // Registers for package results, then tries to bind the install service.
        packageManager.addObserver(this);

        bindService();
    }

    @Override
    public void addObserver(Observer observer) {
        // Each new observer triggers another bind attempt, so the service can still be bound once
        // the app is in the foreground.
        super.addObserver(observer);
        bindService();
    }

    public void cancelAll() {
        if (offlineService != null) {
            offlineService.cancelAll();
        }
    }

    public void copyFromAssets(String data, String sourcePrefix) {
        packageManager.copyFromAssets(data, sourcePrefix);
    }

    public void cancelInstall(OfflinePkgExt pkg) {
        if (offlineService != null) {
            offlineService.cancel(pkg);
        }
    }

    public void updatePackages() {
        packageManager.updatePackages();
    }

    public void uninstall(OfflinePkgExt pkg) {
        // Offline models are unloaded before uninstalling.
        offlineManager.unloadModels();
        List<OfflinePkgExt> cancelList = new ArrayList<>();
        // A running install has its current package put in the cancel list; otherwise the list is
        // empty.
        if (isInstalling()) {
            cancelList.add(offlineService.getCurrentPackage());
        }
        packageManager.uninstallPackage(pkg, cancelList);
    }

    @Override
    public void onInstallFailure(OfflinePkgExt pkg) {
        postEvent(new OfflineInteractor$InstallFailureEvent(pkg));
    }

    @Override
    public void onInstallComplete(OfflinePkgExt pkg) {
        // Models are unloaded before observers hear of the new package.
        offlineManager.unloadModels();
        postEvent(new OfflineInteractor$InstallCompleteEvent(pkg));
    }

    @Override
    public void onInstallProgress(OfflinePkgExt pkg) {
        postEvent(new OfflineInteractor$InstallProgressEvent(pkg));
    }

    @Override
    public void onDownloadComplete(OfflinePkgExt pkg) {
        postEvent(new OfflineInteractor$DownloadCompleteEvent(pkg));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be an OfflineBinder or the cast throws; becoming the service's listener
        // is how the install callbacks above are reached.
        offlineService = ((OfflineBinder) service).service;
        offlineService.setListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        offlineService = null;
    }

    public YaError checkInstallError(OfflinePkgExt pkg) {
        // Checks run in order and the first match wins: with an install running and no network the
        // result is ALREADY_RUNNING_OFFLINE.
        if (isInstalling()) {
            return YaError.ALREADY_RUNNING_OFFLINE;
        } else if (networkManager.isNetworkUnavailable()) {
            return YaError.NETWORK_ERROR;
        } else if (!hasEnoughSpace(pkg)) {
            return YaError.NOT_ENOUGH_SPACE;
        } else {
            return YaError.SUCCESS;
        }
    }

    public boolean isNetworkReady() {
        // Ready only when the network is reachable and downloads are allowed.
        return !networkManager.isNetworkUnavailable() && networkManager.isDownloadAllowed();
    }

    public OfflinePkgExt getRunningPackage() {
        return isInstalling()
                ? offlineService.getCurrentPackage()
                : null;
    }

    private void postEvent(Object o) {
        // setChanged is needed, or notifyObservers sends nothing.
        setChanged();
        notifyObservers(o);
    }

    private void bindService() {
        Context context = networkManager.getContext();
        // No bind happens in the background; a later addObserver retries.
        if (ProcessUtils.isAppInForeground(context)) {
            OfflinePackageService.bind(context, this);
        }
    }

    private void handlePackages(int what, ExecutorTaskResult message) {
        switch (what) {
            // A failed package list posts nothing and keeps the previous totalSize.
            case 0: {
                break;
            }

            case 2: {
                PackagesTaskResult result = (PackagesTaskResult) message.result;
                // Stored before posting, so observers acting on the event already see the new
                // value in checkInstallError.
                totalSize = result.totalSize;
                postEvent(new OfflineInteractor$PackagesEvent(result));
                break;
            }
        }
    }

    private void handleUninstall(int what, ExecutorTaskResult message) {
        switch (what) {
            // A failed uninstall posts nothing.
            case 0: {
                break;
            }

            case 2: {
                // The payload is the uninstalled package.
                OfflinePkgExt pkg = (OfflinePkgExt) message.payload;
                postEvent(new OfflineInteractor$UninstallCompleteEvent(pkg));
                break;
            }
        }
    }

    private void handleMessage(Message message) {
        ExecutorTaskResult taskMessage = (ExecutorTaskResult) message.obj;
        // Other tags are ignored; a null tag throws NullPointerException in the string switch.
        switch (taskMessage.tag) {
            case "packages":
                handlePackages(message.what, taskMessage);
                break;

            case "uninstall":
                handleUninstall(message.what, taskMessage);
                break;
        }
    }

    private boolean hasEnoughSpace(OfflinePkgExt pkg) {
        // The comparison is strict, so equal values count as not enough space.
        return totalSize > (pkg.getTotalSize() + pkg.getExpiryTime());
    }

    private boolean isInstalling() {
        // False while the service is unbound.
        return offlineService != null && offlineService.isInstalling();
    }

    public static synchronized void init(NetworkManager networkManager, OfflineManager offlineManager, PackageManager packageManager) {
        // Later calls are ignored, even with other managers.
        if (instance == null) {
            instance = new OfflineInteractor(networkManager, offlineManager, packageManager);
        }
    }

    public static synchronized OfflineInteractor getInstance() {
        // Calling before init throws IllegalStateException.
        if (instance == null)
            throw new IllegalStateException("OfflineInteractor is not initialized!");

        return instance;
    }
}
