package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Observable;

import kotlin.io.FilesKt;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.OfflinePackageService;

/**
 * The queue of offline packages waiting to download. One package downloads at a time, as the
 * session of the bound OfflinePackageService; the next starts when that session is over.
 */
public class OfflineStorage extends Observable {
    /** OfflinePackage items in the order they were asked for. */
    public final ArrayDeque queue = new ArrayDeque();
    public final SyncRequests network;
    public final File storageDir;
    /** Usable bytes in storageDir, as of the last queue change. */
    public long freeSpace;
    /** The download service once it is bound, else null. */
    public OfflinePackageService service;

    public OfflineStorage(Context context, SyncRequests network) {
        this.network = network;
        this.storageDir = context.getFilesDir();
        this.freeSpace = this.storageDir.getUsableSpace();
    }

    public final void install(OfflinePackage offlinePackage) {
        enqueue(offlinePackage);
    }

    public final void add(OfflinePackage offlinePackage) {
        enqueue(offlinePackage);
    }

    public final void enqueue(OfflinePackage offlinePackage) {
        this.queue.add(offlinePackage);
        startQueue();
    }

    /** Drops a package that waits in the queue (OfflineDownloadTask kind 1). */
    public final void remove(OfflinePackage offlinePackage) {
        this.queue.remove(offlinePackage);
    }

    /**
     * A removal submitted to the queue (OfflineDownloadTask kind 2): what the service unpacked for
     * each component of the package is deleted, the components and the package are no longer
     * installed (their states as the package map gives a package it finds no files of), and the
     * observers hear it (RemovalEvent, and PackageChangedEvent, which the package map passes on).
     * GUESS: it runs on the caller's thread; a component's folder named by its direction goes whole,
     * while the language detector's and the fix list's folders, shared by every pair, lose only the
     * component's own files; a component another package also holds is removed all the same.
     */
    public final void submit(RemovalRequest request) {
        OfflinePackage offlinePackage = request.offlinePackage;
        for (Object item : offlinePackage.resources) {
            ComponentResource component = (ComponentResource) item;
            File folder = new File(component.getBaseDir(TranslateApp.instance));
            if (component.kind == 1 || component.kind == 2) {
                for (String name : component.getFileNames()) {
                    new File(folder, name).delete();
                }
            } else {
                FilesKt.deleteRecursively(folder);
            }
            component.state = 1;
        }
        offlinePackage.state = 0;
        post(new RemovalEvent(offlinePackage));
        post(new PackageChangedEvent(offlinePackage));
    }

    /**
     * Starts the first queued package when the service is bound and has no session; every
     * component of the package that still needs its files is downloaded.
     */
    public final void startQueue() {
        this.freeSpace = this.storageDir.getUsableSpace();
        OfflinePackageService service = this.service;
        if (service == null || service.session != null) {
            return;
        }
        OfflinePackage next = (OfflinePackage) this.queue.poll();
        if (next == null) {
            return;
        }
        OfflineDownloadState session = new OfflineDownloadState(next, service);
        service.session = session;
        for (Object item : session.completedItems.values()) {
            service.startPackageDownload((ComponentResource) item, false);
        }
    }

    /**
     * The bound service reports its download events here; every observer gets the event object.
     */
    public final void post(Object event) {
        setChanged();
        notifyObservers(event);
    }

    /**
     * Called by the service when it cancels a session, after it has itself marked every component
     * resource cancelled (state 7, not ready, not loaded); nothing more is shown for the storage to
     * do, nor the flag's use (the service always passes true).
     */
    public final void markAllCancelled(java.util.List resources, boolean cancelled) {
    }

    /**
     * Called by the service after a failed download: the packages still waiting are dropped.
     */
    public final void reset() {
        this.queue.clear();
        this.freeSpace = this.storageDir.getUsableSpace();
    }

    /**
     * Called by the service once a download session is over: the next queued package starts.
     */
    public final void flush() {
        startQueue();
    }
}
