/*
 * Bound Android service that drives the download and installation of an offline package by
 * observing a FileLoader and a ComponentLoader and reacting to the task results they publish.
 * Downloads are queued per item through startPackageDownload; update() accumulates byte progress,
 * retries failed downloads after a delay or maps them to an error state, and once every item has
 * arrived starts unpack tasks for the archives. Unpack progress and completions are counted in the
 * same way, and when all archives are unpacked stopDownload marks the package with state 7 and
 * clears the session. Progress and state changes appear as notifications through
 * OfflineNotificationStore and are posted as events when eventBus is set. The shared state is
 * session, whose null value makes cancelAll, stopDownload and update do nothing, and retryCount,
 * which cancelAll, stopDownload and every progress report reset.
 */
package ru.yandex.translate.core.offline;

import ru.yandex.translate.core.ExecutorTask;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;
import ru.yandex.translate.core.TranslateApp;

import androidx.collection.ArrayMap;
import unnamed.ComponentLoader;
import unnamed.ComponentResource;
import unnamed.ComponentUnpackTask;
import unnamed.OfflineNotificationStore;
import unnamed.PackageChangedEvent;
import unnamed.ErrorReporter;
import unnamed.OfflineStorage;
import unnamed.FileDownloadTask;
import unnamed.FileLoader;
import unnamed.HttpResponse2;
import unnamed.InjectorHost;
import unnamed.OfflineBinder;
import unnamed.OfflineDownloadState;
import unnamed.PackageInstallingEvent;
import unnamed.PackageKey;
import unnamed.OfflinePackage;
import unnamed.CompletionEvent;
import unnamed.ProgressEvent;
import unnamed.PushMessageHandler;
import unnamed.ServerException;
import ru.yandex.translate.core.ProgressableExecutorTask;
import unnamed.TemporaryException;
import unnamed.TranslateComponent;
import ru.yandex.translate.core.ExecutorTaskResult;

public class OfflinePackageService extends Service implements Observer {

    public static final int DEFAULT_STATE = 0;

    public final OfflineBinder binder = new OfflineBinder(this);
    /**
     * Created on the thread that constructs the service; delayed retry downloads are posted to it,
     * and cancelAll and stopDownload clear every callback pending on it.
     */
    public final Handler handler = new Handler();

    public FileLoader loader;
    public ComponentLoader componentLoader;
    public OfflineNotificationStore store;
    public OfflineStorage eventBus;

    /**
     * Current download state; while it is null, cancelAll, stopDownload and update return without
     * doing anything.
     */
    public OfflineDownloadState session;
    /**
     * Counts consecutive delayed retries after download failures; once it reaches five, the next
     * retryable failure becomes final.
     */
    public int retryCount;

    @Override
    public final IBinder onBind(final Intent intent) {
        return binder;
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // If the system kills the process, the service is not recreated unless new start intents
        // arrive.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(final Intent rootIntent) {
        // Removing the app's task cancels all work, as onDestroy also does.
        cancelAll();
    }

    @Override
    public final void onCreate() {
        final Context appContext = getApplicationContext();
        // Dependencies come from the application's injection component; without it the loaders
        // stay null and only an error is reported.
        if (appContext instanceof InjectorHost) {
            final TranslateComponent component = ((TranslateApp) appContext).eventBus.getComponent();
            loader = (FileLoader) component.fileLoaderProvider.get();
            componentLoader = (ComponentLoader) component.componentLoaderProvider.get();
            // Registering as an observer routes the task results of both loaders into update().
            loader.addObserver(this);
            componentLoader.addObserver(this);

            store = new OfflineNotificationStore();

            // Both store maps start empty; notificationIds records the last progress shown for
            // each package key.
            store.states = new ArrayMap<>(0);

            store.notificationIds = new ArrayMap<>(0);

            store.context = getApplicationContext();
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public final void onDestroy() {
        cancelAll();
        loader.deleteObserver(this);
        componentLoader.deleteObserver(this);
    }

    public final void startPackageDownload(ComponentResource item, boolean retry) {
        // Builds the cache path with a trailing slash, e.g. a/b/cache becomes a/b/cache/, or
        // passes null when external cache storage is unavailable.
        File cacheDir = componentLoader.context.getExternalCacheDir();
        String externalCache;
        if (cacheDir == null) {
            externalCache = null;
        } else {
            externalCache = cacheDir.getAbsolutePath();
            if (!externalCache.endsWith("/")) {
                externalCache = externalCache.concat("/");
            }
        }

        // Tasks are keyed by the item's target language, so only one download per key can be
        // pending at a time.
        String taskKey = item.targetLanguage;
        String fixlistPath = item.resolveFixlistPath(externalCache);
        Handler loaderHandler = loader.handler;
        // A still-pending task for the same key makes this call a no-op, which also absorbs a
        // delayed retry that arrives while that download is running.
        if (ExecutorTask.isPending(loader.tasks.get(taskKey))) {
            return;
        }

        // Both the progress callback and the task are created with the "file" tag that update()
        // filters on.
        ProgressableExecutorTask callback = new ProgressableExecutorTask("file", taskKey, loaderHandler);
        ExecutorTask task = new ExecutorTask("file", taskKey,
                new FileDownloadTask(loader.client, taskKey, item.sourceLanguage, fixlistPath, retry, loader.config, callback),
                loaderHandler);
        // Registered in loader.tasks so later calls for the same key, and cancelAll, can find it.
        loader.tasks.put(taskKey, task);
        loader.executor.execute(task);
    }

    public final void cancelAll() {
        if (session != null) {
            retryCount = 0;
            // Passing null removes every pending callback and message, which drops any scheduled
            // retries.
            handler.removeCallbacksAndMessages(null);
            for (ExecutorTask task : loader.tasks.values()) {
                if (ExecutorTask.isPending(task)) {
                    // cancel(true) allows running download and unpack tasks to be interrupted.
                    task.cancel(true);
                }
            }
            for (ExecutorTask task : componentLoader.components.values()) {
                if (ExecutorTask.isPending(task)) {
                    task.cancel(true);
                }
            }

            // The file list is copied before session is cleared, and the files are deleted
            // recursively on the component executor so the calling thread does no file I/O.
            ArrayList<File> pendingFiles = new ArrayList<>(session.pendingItems.values());
            componentLoader.executor.execute(() -> { for (File file : pendingFiles) { kotlin.io.FilesKt.deleteRecursively(file); } });

            int progress = session.packageInfo.downloadProgress;

            // Clearing the session turns later loader results into no-ops in update().
            session = null;
            if (store != null) {
                // Cancels all notifications through PushMessageHandler and forgets the tracked
                // states.
                PushMessageHandler.getInstance((Context) store.context).cancelAllNotifications();
                ((ArrayMap<?, ?>) store.states).clear();
            }
        }
    }

    /**
     * Ends a session by marking the package and every completed resource with state 7 and clearing
     * their ready and loaded flags; update() calls it once every archive has been unpacked.
     */
    public final void stopDownload(OfflinePackage status) {
        if (session != null) {
            status.state = 7;
            // Snapshot taken before session is cleared, for the cancellation call further down.
            ArrayList<ComponentResource> resources = new ArrayList<>(session.completedItems.values());
            for (ComponentResource resource : resources) {
                resource.state = 7;
                resource.ready = false;
                resource.loaded = false;
            }
            retryCount = 0;
            handler.removeCallbacksAndMessages(null);
            session = null;
            // With state 7, notifyPackageState removes the package's notification and then shows a
            // final one at 100.
            notifyPackageState(status);

            // Events are posted only when an eventBus has been assigned, and are then flushed
            // together.
            if (eventBus != null) {
                eventBus.markAllCancelled(resources, true);
                eventBus.post(new CompletionEvent(status));
                eventBus.post(new PackageChangedEvent(status));
                eventBus.flush();
            }
        }
    }

    /**
     * Shows a progress notification and posts progress events; download progress is used while the
     * state is 2 and unpack progress otherwise.
     */
    public final void notifyStateChanged(OfflinePackage status) {
        if (store != null && status.visible) {
            int state = status.state;
            int progress = state == 2 ? status.downloadProgress : status.unpackProgress;
            Intent intent = OfflineSettingsActivity.createIntent(this);

            ArrayMap<PackageKey, Integer> notificationIds = (ArrayMap<PackageKey, Integer>) store.notificationIds;
            PackageKey key = new PackageKey(status.params);
            // State 7 clears the stored progress first, so the notification below is always shown
            // anew.
            if (state == 7) {
                notificationIds.remove(key);
                store.removeNotification(key);
            }

            Integer prevProgress = notificationIds.get(key);
            // Only a changed percentage redraws the notification, e.g. two reports at 42 show it
            // once, and a later 43 shows it again.
            if (prevProgress == null || progress != prevProgress) {
                notificationIds.put(key, progress);
                store.showNotification(intent, status, key, state, progress);
            }
        }

        // Events are posted even when the notification is skipped because the package is not
        // visible or the percentage has not changed.
        if (eventBus != null) {
            eventBus.post(new ProgressEvent(status));
            eventBus.post(new PackageChangedEvent(status));
        }
    }

    /**
     * States 1, 3 and 4 only remove the package's notification; state 7 removes it and then shows
     * one at 100; any other state, such as 6 when unpacking starts, shows one at 100 without
     * removing anything.
     */
    public final void notifyPackageState(OfflinePackage status) {
        if (store != null && status.visible) {
            Intent intent = OfflineSettingsActivity.createIntent(this);
            int state = status.state;
            PackageKey key = new PackageKey(status.params);

            if (state == 3
                    || state == 4
                    || state == 1
                    || state == 7) {

                ((ArrayMap<?, ?>) store.notificationIds).remove(key);
                store.removeNotification(key);

                if (state != 7) {
                    return;
                }
            }

            store.showNotification(intent, status, key, state, 100);
        }
    }

    @Override
    public final void update(final Observable observable, final Object data) {
        if (observable instanceof FileLoader) {
            Message msg = (Message) data;
            ExecutorTaskResult event = (ExecutorTaskResult) msg.obj;
            String tag = event.tag;
            // The event's result is the value, such as an error, a file or a byte count, and its
            // payload is the item key.
            Object arg1 = event.result;
            Object arg2 = event.payload;
            // Only results from "file" tasks are handled, and none while session is null.
            if (!"file".equals(tag)) {
                return;
            }

            if (session == null) {
                return;
            }

            // what selects the kind of result: 0 carries a Throwable, 2 a finished File and 3 a
            // byte count, matching the casts below.
            switch (msg.what) {
                case 0:
                    String packageId = (String) arg2;
                    Throwable error = (Throwable) arg1;
                    // Map the failure to a package error state; 0 means the download is retried
                    int state = error instanceof ServerException
                            && ((ServerException) error).response != null
                            && ((HttpResponse2) ((ServerException) error).response).statusCode >= 400
                            && ((HttpResponse2) ((ServerException) error).response).statusCode < 600
                            ? 1
                            : error instanceof ServerException &&
                            (error.getCause() instanceof SSLProtocolException ||
                                    error.getCause() instanceof SSLHandshakeException ||
                                    error.getCause() instanceof SSLPeerUnverifiedException)
                            ? 2
                            : error instanceof ServerException &&
                            error.getCause() instanceof TemporaryException
                            ? 3
                            : retryCount >= 5
                            ? 4
                            : 0;

                    // Errors mapped to states 1 to 4 end the download through sendUpdate without
                    // scheduling a retry.
                    if (state != 0) {
                        session.sendUpdate(state);
                        return;
                    }

                    ComponentResource resource = (ComponentResource) session.completedItems.get(packageId);
                    // An item missing from completedItems cannot be retried and fails with state
                    // 4.
                    if (resource == null) {
                        session.sendUpdate(4);
                        return;
                    }

                    // Counted before scheduling: starting from 0, five retryable failures in a row
                    // are retried and the next one maps to state 4, unless a progress report
                    // resets the count between them.
                    retryCount++;

                    Runnable retryTask = () -> this.startPackageDownload(resource, true);

                    // When loader.isOnline() is true the delay is 60 s; otherwise it grows by 10 s
                    // per attempt up to 60 s, e.g. 10, 20, 30, 40 and 50 s for attempts one to
                    // five.
                    long delay = 60000;
                    if (!loader.isOnline()) {
                        delay = Math.min(retryCount * 10000, 60000);
                    }

                    handler.postDelayed(retryTask, delay);
                    break;

                case 2:
                    String itemId = (String) arg2;
                    File itemPath = (File) arg1;

                    ArrayMap<String, ComponentResource> completedItems = session.completedItems;
                    ArrayMap<String, File> pendingItems = session.pendingItems;

                    // Each item counts once: repeated completions and items absent from
                    // completedItems are ignored.
                    if (!pendingItems.containsKey(itemId) && completedItems.containsKey(itemId)) {
                        pendingItems.put(itemId, itemPath);

                        // Here downloadedSize counts finished items, not bytes, and is compared
                        // with entryCount.
                        session.downloadedSize += 1L;

                        // When the last item arrives, each archive path is paired with its
                        // resource and unpacking begins.
                        if (session.downloadedSize >= session.entryCount) {
                            ArrayMap<File, ComponentResource> itemPaths = new ArrayMap<>(0);
                            for (final String id : pendingItems.keySet()) {
                                itemPaths.put(pendingItems.get(id), completedItems.get(id));
                            }

                            OfflinePackageService service = session.service;
                            OfflinePackage packageInfo = session.packageInfo;
                            // State 6 makes notifyPackageState show the package at 100 while
                            // unpacking runs.
                            packageInfo.state = 6;
                            service.notifyPackageState(packageInfo);
                            if (service.eventBus != null) {
                                service.eventBus.post(new PackageInstallingEvent(0));
                            }

                            for (Map.Entry<File, ComponentResource> entry : itemPaths.entrySet()) {
                                ComponentLoader unpacker = service.componentLoader;
                                File archive = entry.getKey();
                                File filesDir = null;
                                try {
                                    filesDir = unpacker.context.getExternalFilesDir(null);
                                } catch (Throwable ignored) {
                                    // external storage may be unavailable
                                }
                                String targetDir = filesDir == null ? null : filesDir.getAbsolutePath();
                                // Without external files storage, the archive cannot be unpacked
                                // and the package fails with an error state.
                                if (targetDir == null) {
                                    // Returning here leaves any archives not yet started without
                                    // unpack tasks.
                                    session.sendUpdate(4);
                                    return;
                                }

                                String archivePath = archive.getAbsolutePath();
                                // An unpack already pending for the same archive path is not
                                // started a second time.
                                if (ExecutorTask.isPending(unpacker.components.get(archivePath))) {
                                    continue;
                                }

                                // Tagged "component" so that the ComponentLoader branch of
                                // update() accepts the results.
                                ProgressableExecutorTask callback = new ProgressableExecutorTask("component", null, unpacker.handler);
                                ExecutorTask task = new ExecutorTask("component", null,
                                        new ComponentUnpackTask(archive, targetDir, entry.getValue(), callback, unpacker.settings),
                                        unpacker.handler);
                                unpacker.components.put(archivePath, task);
                                unpacker.executor.execute(task);
                            }
                        }
                    }
                    break;

                case 3:
                    String key = (String) arg2;
                    long bytes = (Long) arg1;
                    // Any progress report resets the failure count, so the retry limit applies
                    // only to consecutive failures.
                    retryCount = 0;

                    if (session == null || !session.completedItems.containsKey(key)) {
                        return;
                    }

                    // Bytes accumulate in session.downloadSpeed; progress is their percentage of
                    // totalBytes, computed in double and truncated, e.g. 2,500,000 of 10,000,000
                    // gives 25.
                    long downloadedSize = session.downloadSpeed + bytes;
                    session.downloadSpeed = downloadedSize;
                    OfflinePackage status = session.packageInfo;
                    status.downloadProgress = (int) (100.0 * downloadedSize / session.totalBytes);
                    status.downloadedBytes = downloadedSize;
                    session.service.notifyStateChanged(status);
                    break;
            }

        } else if (observable instanceof ComponentLoader) {
            Message msg = (Message) data;
            ExecutorTaskResult event = (ExecutorTaskResult) msg.obj;
            String tag = event.tag;
            Object arg1 = event.result;
            if (!"component".equals(tag)) {
                return;
            }

            if (session == null) {
                return;
            }

            OfflinePackageService service = session.service;
            OfflinePackage packageInfo = session.packageInfo;

            switch (msg.what) {
                case 0:
                    Throwable error = (Throwable) arg1;
                    String message = error == null ? null : error.getMessage();
                    // The error message selects state 5 for a full device and state 4 for any
                    // other or missing error.
                    int state = "No space left on device".equals(message)
                            ? 5
                            : 4;

                    session.sendUpdate(state);
                    break;

                case 3:
                    long s = (Long) arg1;

                    // Unpacked bytes accumulate in session.lastUpdate, and unpackProgress is their
                    // truncated percentage of totalSizeBytes.
                    s = session.lastUpdate += s;

                    packageInfo.unpackProgress = (int) (100.0 * s / session.totalSizeBytes);
                    // notifyStateChanged shows unpackProgress because the package state is not 2.
                    service.notifyStateChanged(packageInfo);
                    break;

                case 2:
                    // s is declared in the case 3 branch, and Java's switch scope lets case 2
                    // assign it; here it counts finished archives in session.lastTimestamp.
                    s = session.lastTimestamp += 1L;
                    // After the last archive, stopDownload marks the package with state 7 and ends
                    // the session.
                    if (s >= session.entryCount) {
                        service.stopDownload(packageInfo);
                    }
                    break;
            }
        }
    }
}
