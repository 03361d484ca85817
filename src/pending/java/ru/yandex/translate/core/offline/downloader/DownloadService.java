/*
 * Android service that tracks offline-package downloads and turns status messages from worker
 * tasks into package status changes, listener callbacks and notifications. Worker tasks call the
 * static sendStatus, sendProgress and sendError methods, which post to a handler on the main
 * looper; ServiceHandler sends each message code to a notify method, and those call changeStatus
 * and releaseTask. offlineTasks maps each language pair to its task while the package is in a
 * non-terminal status, and it is shared with the bound listener and with the space check.
 * Connectivity changes go through the same handler and pause or restart downloads. The static
 * handler is created only in onCreate, so the static senders need the service to be created first.
 */
package ru.yandex.translate.core.offline.downloader;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.common.receiver.IConnectivityListener;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.notifications.NotificationController;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.core.offline.interactors.CanResumeDownloadOnConnectionEstablish;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.receiver.ConnectivityReceiverWrapper;
import ru.yandex.translate.receiver.IReceiver;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.ui.activities.OfflinePkgListActivity;
import ru.yandex.translate.ui.adapters.IServiceAdapterListener;

public class DownloadService extends Service implements IConnectivityListener {

    /**
     * Static so worker tasks can post without a service reference; it is assigned in onCreate and
     * runs on the main looper, which puts every status update in one ordered queue.
     */
    private static ServiceHandler serviceHandler;
    private static boolean serviceStarted = false;
    /**
     * Gates every listener callback; when false, only system notifications are updated, and
     * notifyInstalled may stop the service.
     */
    private static boolean notificationsEnabled = false;

    /**
     * Returned from onUnbind; true makes the system call onRebind on a later bind.
     */
    boolean allowRebind;
    private IServiceAdapterListener listener;
    private String locale;
    /**
     * Latest start id from onStartCommand, used by stopSelfResult; volatile because it is written
     * in onStartCommand and read when handler messages run.
     */
    private volatile int startId;

    /**
     * The connected argument is not used; resumeDownloadsOnConnect asks
     * CanResumeDownloadOnConnectionEstablish instead. Posting to the handler keeps the task-map
     * update in order with pending status messages.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        //noinspection Convert2Lambda,Anonymous2MethodRef
        serviceHandler.post(new Runnable() {
            @Override
            public void run() {
                resumeDownloadsOnConnect();
            }
        });
    }

    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }

    }

    public static void enableNotifications() {
        notificationsEnabled = true;
    }

    /**
     * Both branches post the same message, with the code in what and the task in obj. The code
     * must be one of those ServiceHandler handles, for example 7 for installed.
     */
    @SuppressLint("HandlerLeak")
    public static void sendStatus(OfflineDMTask task, int status) {
        switch (status) {
            case 7:
                serviceHandler.obtainMessage(status, task).sendToTarget();
                break;
            default:
                serviceHandler.obtainMessage(status, task).sendToTarget();
                break;
        }
    }

    public boolean isDownloading() {
        return DownloadManager.isDownloading();
    }

    /**
     * Runs on the main looper and turns each message code from OfflineDMTask into one notify
     * method; messages without a task are ignored. Example: runnable state 3 becomes code 5 in
     * OfflineDMTask, and code 5 here calls notifyInstallStart, which sets INSTALLING.
     */
    private final class ServiceHandler extends Handler {
        ServiceHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every sender puts the task in obj, and arg1 carries progress or an error code,
            // depending on the message code.
            final OfflineDMTask currentTask = (OfflineDMTask) msg.obj;
            if (currentTask != null) {
                Log.e("MSG WHAT " + msg.what);
                // message codes as sent by OfflineDMTask
                switch (msg.what) {
                    // Codes: 1 start, 2 download progress, 3 install progress, 4 downloaded, 5
                    // install started, 6 download error, 7 installed, 8 paused, -1 pause error.
                    case 1:
                        startDownload(currentTask);
                        break;
                    case 5:
                        notifyInstallStart(currentTask);
                        break;
                    case 4:
                        notifyDownloaded(currentTask);
                        break;
                    case 8:
                        notifyPaused(currentTask);
                        break;
                    case 6:
                        notifyDownloadError(currentTask, msg.arg1);
                        break;
                    case -1:
                        notifyPauseError(currentTask, msg.arg1);
                        break;
                    case 2:
                        notifyDownloadProgress(currentTask, msg.arg1);
                        break;
                    case 7:
                        notifyInstalled(currentTask);
                        break;
                    case 3:
                        notifyInstallProgress(currentTask, msg.arg1);
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        }
    }

    /**
     * Progress goes in arg1, so the handler reads the percent without unboxing; a failure to send
     * is only printed and the worker keeps running.
     */
    @SuppressLint("HandlerLeak")
    public static void sendProgress(OfflineDMTask offlineDMTask, int status, int progress) {
        Log.e("sendToTarget: progress " + progress + " percents...");
        final Message msg = serviceHandler.obtainMessage(status, offlineDMTask);
        msg.arg1 = progress;
        try {
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The error travels as its integer code in arg1, and the handler rebuilds it with
     * YaError.fromCode.
     */
    public static void sendError(OfflineDMTask offlineDMTask, int status, YaError error) {
        final Message msg = serviceHandler.obtainMessage(status, offlineDMTask);
        msg.arg1 = error.getCode();
        try {
            msg.sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created in onCreate, registered there and unregistered in releaseResources; the null checks
     * cover calls made before onCreate.
     */
    private IReceiver connectivityReceiver;

    /**
     * With connected true, every TEMP_PAUSE package is restarted through DownloadManager while no
     * download is running, and the new task is stored on the package. With false, each DOWNLOADING
     * package moves to TEMP_PAUSE and its task is dropped from DownloadManager. It stays in
     * offlineTasks, so a later reconnect can find it again.
     */
    private void updateTasksForConnection(boolean connected) {
        Log.e("Pkg states: " + offlineTasks.toString());

        for (Map.Entry<LangPair, OfflineDMTask> pair : offlineTasks.entrySet()) {
            OfflineDMTask what = pair.getValue();
            if (connected) {
                // isDownloading is checked on every iteration, so the result can change once a
                // restart in this loop has begun a download.
                if (what.getPkgExt().getStatus() == DownloadStatusEnum.TEMP_PAUSE && !this.isDownloading()) {
                    OfflineDMTask newTask = findTask(what.getPkgExt());
                    what.getPkgExt().setTask(newTask);
                }
            } else {
                if (what.getPkgExt().getStatus() == DownloadStatusEnum.DOWNLOADING) {
                    changeStatus(what, DownloadStatusEnum.TEMP_PAUSE);
                    releaseTask(what);
                }
            }
        }
    }

    public static void disableNotifications() {
        notificationsEnabled = false;
    }

    /**
     * Clears the pending mark both in preferences and on the package object, so a package that is
     * already installed is not treated as pending again.
     */
    private void removeFromPreferences(OfflinePkgExt offlinePkg) {
        AppPreferences.getInstance().removePendingPkg(offlinePkg.getLangPair());
        offlinePkg.setPending(false);
    }

    /**
     * Each progress message also resets the status to DOWNLOADING, which re-adds the task to
     * offlineTasks if an earlier status had removed it.
     */
    private void notifyDownloadProgress(OfflineDMTask currentTask, int progress) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        changeStatus(currentTask, DownloadStatusEnum.DOWNLOADING);
        if (isNotificationsEnabled()) {
            listener.onDownloadProgress(offlinePkg, progress);
        }
        // The system notification updates even when no listener is enabled, so progress stays
        // visible with the UI closed.
        notificationController.showProgress(OfflinePkgListActivity.class, progress, offlinePkg, DownloadStatusEnum.DOWNLOADING);
        Log.e("NOTIFY: Progress " + progress + " percents...");
    }

    /**
     * Start events are reported as update or fresh download depending on the package flag, then
     * the package enters DOWNLOADING and offlineTasks.
     */
    private void startDownload(OfflineDMTask currentTask) {
        if (currentTask.getPkgExt().isUpdate()) {
            LoggerHelper.reportUpdateStart(currentTask.getPkgExt());
        } else {
            LoggerHelper.reportDownloadStart(currentTask.getPkgExt());
        }


        changeStatus(currentTask, DownloadStatusEnum.DOWNLOADING);
        if (isNotificationsEnabled()) {
            listener.onDownloadStarted(currentTask.getPkgExt());
        }
    }

    /**
     * Same pattern as download progress, for the install phase; the status INSTALLING keeps the
     * task counted by the space check.
     */
    private void notifyInstallProgress(OfflineDMTask currentTask, int progress) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        changeStatus(currentTask, DownloadStatusEnum.INSTALLING);
        if (isNotificationsEnabled()) {
            listener.onInstallProgress(offlinePkg, progress);
        }
        notificationController.showProgress(OfflinePkgListActivity.class, progress, offlinePkg, DownloadStatusEnum.INSTALLING);
        Log.e("NOTIFY: Progress " + progress + " percents...");
    }

    static boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    /**
     * Final step of a successful run. INSTALLED removes the entry from offlineTasks through
     * changeStatus, the pending mark is cleared, and the task leaves DownloadManager.
     */
    private void notifyInstalled(OfflineDMTask currentTask) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        changeStatus(currentTask, DownloadStatusEnum.INSTALLED);
        removeFromPreferences(offlinePkg);
        Log.d(String.format("Installed pkg %s", offlinePkg.getLangPair().toString()));

        notificationController.showStatus(OfflinePkgListActivity.class, offlinePkg, DownloadStatusEnum.INSTALLED);
        if (isNotificationsEnabled()) {
            listener.onInstalled(offlinePkg);
        }

        releaseTask(currentTask);

        // The service stops itself only when nothing is downloading and no listener is enabled.
        // stopSelfResult stops it only if startId is still the most recent start request.
        if (!isDownloading() && !isNotificationsEnabled()) {
            stopSelfResult(startId);
        }
    }

    /**
     * A download or install failure returns the package to WAIT_TO_DOWNLOAD, which removes it from
     * offlineTasks, so a reconnect does not retry it automatically.
     */
    private void notifyDownloadError(OfflineDMTask currentTask, int errorCode) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        changeStatus(currentTask, DownloadStatusEnum.WAIT_TO_DOWNLOAD);
        if (isNotificationsEnabled()) {
            // The error object is built only when a listener will receive it.
            final YaError yaError = YaError.fromCode(errorCode);
            listener.onDownloadError(offlinePkg, yaError);
        }

        notificationController.showStatus(OfflinePkgListActivity.class, offlinePkg, DownloadStatusEnum.WAIT_TO_DOWNLOAD);
        releaseTask(currentTask);
    }

    /**
     * Sent between the downloaded and installed messages; the package stays in offlineTasks while
     * installing.
     */
    private void notifyInstallStart(OfflineDMTask currentTask) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        changeStatus(currentTask, DownloadStatusEnum.INSTALLING);
        if (isNotificationsEnabled()) {
            listener.onInstallStarted(offlinePkg);
        }
        notificationController.showStatus(OfflinePkgListActivity.class, currentTask.getPkgExt(), DownloadStatusEnum.INSTALLING);
    }

    /**
     * Chooses the status from the error. NOT_ENOUGH_SPACE and DATA_INVALID give WAIT_TO_DOWNLOAD,
     * which drops the entry and needs a user retry. Any other error gives TEMP_PAUSE, which keeps
     * the entry so updateTasksForConnection restarts it. Example: the runnable's
     * OFFLINE_DOWNLOAD_ERROR after a failed component ends in TEMP_PAUSE.
     */
    private void notifyPauseError(OfflineDMTask currentTask, int errorCode) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        final DownloadStatusEnum statusEnum;
        final YaError yaError = YaError.fromCode(errorCode);
        if (yaError == YaError.NOT_ENOUGH_SPACE || yaError == YaError.DATA_INVALID) {
            statusEnum = DownloadStatusEnum.WAIT_TO_DOWNLOAD;
        } else {
            statusEnum = DownloadStatusEnum.TEMP_PAUSE;
        }
        if (isNotificationsEnabled()) {
            listener.onDownloadPaused(offlinePkg, yaError);
        }
        changeStatus(currentTask, statusEnum);
        // The notification shows PAUSE in both cases, even though the stored status differs.
        notificationController.showStatus(OfflinePkgListActivity.class, offlinePkg, DownloadStatusEnum.PAUSE);
        releaseTask(currentTask);
    }

    /**
     * Shared by onDestroy and onTaskRemoved: it cancels all downloads before stopping the IPC
     * thread, which the notification controller uses, and unregisters connectivity last.
     */
    private void releaseResources() {
        Log.e("Destroying service!");
        Log.v("RemoteService", "onDestroy");
        DownloadManager.cancelAll();
        clearNotifications();
        stopIpcThread();
        stopConnectivityReceiver();
    }

    /**
     * The package status is left as it was; the task is put back into offlineTasks directly, so an
     * interrupted download stays listed after DownloadManager drops it.
     */
    private void notifyPaused(OfflineDMTask currentTask) {
        OfflinePkgExt offlinePkg = currentTask.getPkgExt();
        offlineTasks.put(currentTask.getPkgExt().getLangPair(), currentTask);
        if (isNotificationsEnabled()) {
            listener.onPaused(offlinePkg);
        }
        notificationController.showStatus(OfflinePkgListActivity.class, offlinePkg, DownloadStatusEnum.PAUSE);
        releaseTask(currentTask);
    }

    private void clearNotifications() {
        notificationController.cancelAll();
    }

    /**
     * The quit is posted onto the IPC looper itself, so messages queued before it, such as
     * notification updates, run first; join then blocks the caller until the thread has ended.
     */
    private void stopIpcThread() {
        Looper looper = ipcThread.getLooper();
        if (looper != null) {
            //noinspection Convert2Lambda,Anonymous2MethodRef
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    ipcThread.quit();
                }
            });
            try {
                ipcThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void startConnectivityReceiver() {
        if (connectivityReceiver != null) {
            connectivityReceiver.register();
        }
    }

    private void stopConnectivityReceiver() {
        if (connectivityReceiver != null) {
            connectivityReceiver.unregister();
        }
    }

    /**
     * Starts or resumes the package download through DownloadManager and returns the task it
     * produces.
     */
    public OfflineDMTask findTask(OfflinePkgExt pkg) {
        return DownloadManager.startDownload(pkg);
    }

    /**
     * Reached after all components are downloaded and before installation starts; the status
     * becomes DOWNLOADED and the task stays in offlineTasks.
     */
    public void notifyDownloaded(OfflineDMTask offlineDMTask) {
        if (offlineDMTask.getPkgExt().isUpdate()) {
            LoggerHelper.reportUpdateComplete(offlineDMTask.getPkgExt());
        } else {
            LoggerHelper.reportDownloadComplete(offlineDMTask.getPkgExt());
        }
        changeStatus(offlineDMTask, DownloadStatusEnum.DOWNLOADED);
        if (isNotificationsEnabled()) {
            listener.onDownloaded(offlineDMTask.getPkgExt());
        }
        notificationController.showStatus(OfflinePkgListActivity.class, offlineDMTask.getPkgExt(), DownloadStatusEnum.DOWNLOADED);
    }

    /**
     * Unlike the notify methods, this removes the task from DownloadManager before changing
     * status; the status decides whether offlineTasks keeps it.
     */
    public void updateStatus(OfflineDMTask currentTask, DownloadStatusEnum status) {
        DownloadManager.removeTask(currentTask);
        changeStatus(currentTask, status);
    }

    /**
     * Passes the service's own map object, not a copy, so the listener works with the same entries
     * that changeStatus edits.
     */
    public void setListener(IServiceAdapterListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            this.listener.setTasks(offlineTasks);
        }
    }

    /**
     * Counts the remaining size of every package still downloading or installing, plus this one,
     * against the storage directory.
     */
    public boolean hasEnoughSpace(OfflinePkg pkg) {
        return OfflineStorageManager.hasSpaceForPkgWithTasks(pkg, offlineTasks);
    }

    public void notifyWaitToDownload(OfflinePkg pkg) {
        notificationController.showStatus(OfflinePkgListActivity.class, pkg, DownloadStatusEnum.WAIT_TO_DOWNLOAD);
    }

    public void releaseTask(OfflineDMTask currentTask) {
        DownloadManager.removeTask(currentTask);
    }

    /**
     * Built in onCreate on the IPC thread's looper; volatile because it is read when handler
     * callbacks run.
     */
    volatile NotificationController notificationController = null;

    private final IBinder binder = new LocalBinder();
    HandlerThread ipcThread = null;

    /**
     * Called from the main-looper handler. The flag decides between restarting paused packages and
     * pausing running ones.
     */
    void resumeDownloadsOnConnect() {
        updateTasksForConnection(new CanResumeDownloadOnConnectionEstablish(this).canResume());

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        String newLocale = CommonUtils.getLocale();
        // The stored locale is updated so that later configuration changes with the same locale
        // don't clear notifications again.
        if (!newLocale.equals(locale)) {
            locale = newLocale;
            clearNotifications();
        }

    }

    @Override
    public void onCreate() {
        final HandlerThread thread = new HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        thread.quit();
        // The handler uses the main looper, so every status callback and every offlineTasks change
        // made through it runs on the UI thread.
        serviceHandler = new ServiceHandler(getMainLooper());
        // The IPC thread must be started before getLooper, which NotificationController receives
        // next.
        ipcThread = new HandlerThread("IpcThread");
        ipcThread.start();
        notificationController = new NotificationController(ipcThread.getLooper(), this);
        locale = CommonUtils.getLocale();
        // The service is both the context and the listener, so connectivity events come back to
        // onConnectivityChanged.
        connectivityReceiver = new ConnectivityReceiverWrapper(this, this);
        startConnectivityReceiver();
        OfflineStorageUtils.init(getApplication());
        Log.d("Service started!");
        serviceStarted = true;
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Log.i("My serviceReceived start id " + startId + ": " + intent);

        // Only the latest start id is kept, because stopSelfResult is valid only for the newest
        // request.
        this.startId = startId;
        // Not sticky: if the process is killed, the system does not recreate the service on its
        // own.
        return START_NOT_STICKY;
    }

    /**
     * Removing the app task cancels downloads and notifications right away, without waiting for
     * onDestroy.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("Task was removed! Clear resources!");
        releaseResources();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return allowRebind;
    }

    /**
     * Concurrent map because it is read by the listener and the space check, and written from
     * handler callbacks.
     */
    private final Map<LangPair, OfflineDMTask> offlineTasks = new ConcurrentHashMap<>();

    /**
     * Sets the status on the package, then rebuilds the map entry. INSTALLED and WAIT_TO_DOWNLOAD
     * remove the pair, and every other status puts the task back. Example: a download error sets
     * WAIT_TO_DOWNLOAD, so the pair leaves the map and no longer counts toward hasEnoughSpace.
     */
    public void changeStatus(OfflineDMTask offlineTask, DownloadStatusEnum status) {
        offlineTask.getPkgExt().setStatus(status);

        final LangPair langPair = offlineTask.getPkgExt().getLangPair();
        if (offlineTasks.containsKey(langPair)) {
            offlineTasks.remove(langPair);
        }

        if (status != DownloadStatusEnum.INSTALLED && status != DownloadStatusEnum.WAIT_TO_DOWNLOAD) {
            offlineTasks.put(langPair, offlineTask);
        }
        Log.e("Type was changed to " + offlineTask.getPkgExt().getLangPair().getKey() + " " + status.name());
    }
}
