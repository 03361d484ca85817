/*
 * Connects offline package storage and a language-status store to the SessionCallback listeners
 * kept by ItemRegistryBase. It subscribes to both observables at construction, and update turns
 * version, download, completion, progress and removal events into listener calls and follow-up
 * CancellableTasks. Requests go the other way: findOfflinePackage resolves a ComponentResource for
 * a language pair and action into a one-resource OfflinePackage, which getPackageStatus rates,
 * checkPackageInstallation queues after network and space checks, and installPackage hands to
 * storage. ready and lastVersion record the latest VersionEvent, while updateScheduled limits the
 * language copy task to one start.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.ArrayMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.offline.OfflinePackageService;

public final class OfflinePackagePresenter extends ItemRegistryBase implements Observer, OfflineProvider {

    public final Locks downloadCoordinator;
    public boolean ready;
    public long lastVersion;
    public final OfflineStorage storage;
    public final StatusResolver statusResolver;
    public boolean updateScheduled;
    public final ObservableStateMap languageStore;
    public final OfflineAssetSettings settings;

    /**
     * Registers on both the storage and the language store so that their notifications reach
     * update.
     */
    public OfflinePackagePresenter(Locks coordinator, OfflineStorage offlineStorage, StatusResolver resolver, ObservableStateMap observableMap, OfflineAssetSettings currentSettings) {
        this.downloadCoordinator = coordinator;
        offlineStorage.addObserver(this);
        observableMap.addObserver(this);
        this.storage = offlineStorage;
        this.statusResolver = resolver;
        this.languageStore = observableMap;
        this.settings = currentSettings;
    }

    /**
     * Resolves the pair with override false, hands the package to storage.install, then calls
     * onRowUnbound on every listener with the caller's pair and action id; a missing resource is
     * reported, not thrown, and no listener is called.
     */
    public final void installPackage(ActionParams actionParams, int actionId) {
        OfflinePackage offlinePkg = this.findOfflinePackage(actionId, actionParams, false);
        if (offlinePkg != null) {
            OfflineStorage storage = this.storage;
            storage.install(offlinePkg);
            // The listener count is read once before the loop, and each item is cast to
            // SessionCallback, so every registered item must implement it.
            ArrayList listeners = (ArrayList) this.getItems();
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                Object item = listeners.get(i);
                ((SessionCallback) item).onRowUnbound(actionParams, actionId);
            }
            return;
        }
        ErrorReporter.report("Offline package is not found!");
    }

    /**
     * Returns an int code: 3 or 7 when an equal package is already downloading or queued (7 only
     * if the status is outdated), otherwise a code mapped from the computed ErrorCode, with 1 for
     * anything unmapped.
     */
    public final int getPackageStatus(ActionParams params, int actionId) {
        StatusResolver resolver = this.statusResolver;
        Action action = Action.fromId(actionId);

        ErrorCode success = ErrorCode.SUCCESS;
        ErrorCode outdated = ErrorCode.OFFLINE_PKG_OUTDATED;
        ErrorCode deprecated = ErrorCode.NO_OFFLINE_PKG_DEPRECATED;
        ErrorCode notInstalled = ErrorCode.NO_OFFLINE_PKG_INSTALLED;
        ErrorCode notAvailable = ErrorCode.NO_OFFLINE_PKG_AVAILABLE;

        // Checks run in this order: no resource, state other than 7, ready, loaded, else success;
        // a resource that is both ready and loaded therefore counts as deprecated.
        ComponentResource resource = resolver.resolve(params, action);
        ErrorCode primaryStatus;
        if (resource == null) {
            primaryStatus = notAvailable;
        } else if (resource.state != 7) {
            primaryStatus = notInstalled;
        } else if (resource.ready) {
            primaryStatus = deprecated;
        } else if (resource.loaded) {
            primaryStatus = outdated;
        } else {
            primaryStatus = success;
        }

        ErrorCode finalStatus;
        // The English pivot check runs only for TRNSL when the direct result is neither success
        // nor outdated and params.hasLanguage("en") is false.
        if (action != Action.TRNSL || primaryStatus == success || primaryStatus == outdated || params.hasLanguage("en")) {
            finalStatus = primaryStatus;
        } else {
            // Translation through English needs both legs installed
            ActionParams paramsFrom = new ActionParams(params.source.code, "en");
            // The second leg pairs the target code with "en" the same way the first pairs the
            // source code, so both legs are looked up with English in second position.
            ActionParams paramsTo = new ActionParams(params.getTargetCode(), "en");

            ComponentResource resFrom = resolver.resolve(paramsFrom, Action.TRNSL);
            ComponentResource resTo = resolver.resolve(paramsTo, Action.TRNSL);

            if (resFrom == null || resTo == null) {
                finalStatus = notAvailable;
            } else if (resFrom.state == 7 && resTo.state == 7) {
                // Both legs must be in state 7 and neither ready; then one loaded leg is enough to
                // make the pair outdated, e.g. source leg loaded and target leg not gives
                // OFFLINE_PKG_OUTDATED.
                if (!resFrom.ready && !resTo.ready) {
                    finalStatus = (resFrom.loaded || resTo.loaded) ? outdated : success;
                } else {
                    finalStatus = deprecated;
                }
            } else {
                finalStatus = notInstalled;
            }
        }

        // Puts the package of the service's current session, if there is one, ahead of the waiting
        // queue; packages stays null when both are empty, which skips the match.
        OfflineStorage offlineStorage = this.storage;
        AbstractCollection downloadQueue = offlineStorage.queue;
        boolean isEmpty = downloadQueue.isEmpty();
        OfflinePackage activePkg = null;
        OfflinePackageService service = offlineStorage.service;
        if (service != null) {
            OfflineDownloadState downloadState = service.session;
            if (downloadState != null) {
                activePkg = new OfflinePackage(downloadState.packageInfo);
            }
        }

        List packages;
        if (!isEmpty || activePkg != null) {
            packages = new ArrayList();
            if (activePkg != null) packages.add(activePkg);
            if (!isEmpty) packages.addAll(downloadQueue);
        } else {
            packages = null;
        }

        if (packages != null) {
            // The pair's package is rebuilt with override false and compared with
            // OfflinePackage.equals against each entry, and the first match decides.
            OfflinePackage targetPkg = this.findOfflinePackage(actionId, params, false);
            if (targetPkg != null) {
                Iterator iterator = packages.iterator();
                OfflinePackage match = null;
                while (iterator.hasNext()) {
                    Object item = (OfflinePackage) iterator.next();
                    if (targetPkg.equals(item)) {
                        match = (OfflinePackage) item;
                        break;
                    }
                }
                if (match != null) {
                    if (finalStatus == outdated) {
                        return 7;
                    }
                    return 3;
                }
            }
        }

        // The mapping goes by ordinal, so it is tied to ErrorCode's declaration order: reordering
        // that enum changes the codes callers receive.
        switch (finalStatus.ordinal()) {
            case 14: return 4;
            case 15: return 5;
            case 19: return 2;
            case 20: return 6;
            default: return 1;
        }
    }

    /**
     * For each pair in the store's statuses, lists the action ids of its package's resources in
     * resource order; an empty store gives an empty map.
     */
    public final ArrayMap getLanguageStatuses() {
        // Iterating a copy keeps later changes to the store's map out of this loop.
        ArrayMap input = new ArrayMap(this.languageStore.statuses);
        ArrayMap result = new ArrayMap(0);

        Iterator iterator = input.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            ActionParams params = (ActionParams) key;
            OfflinePackage pkg = (OfflinePackage) input.get(key);
            Collection resources = pkg.resources;
            ArrayList actions = new ArrayList(resources.size());
            Iterator resIterator = resources.iterator();
            while (resIterator.hasNext()) {
                Object res = resIterator.next();
                ComponentResource resource = (ComponentResource) res;
                int actionId = Action.toId(resource.getComponent());
                actions.add(Integer.valueOf(actionId));
            }
            result.put(params, actions);
        }

        return result;
    }

    /**
     * Returns null when the resolver has nothing for the pair and action; otherwise a package
     * holding only that resource with its size and revision.
     */
    public final OfflinePackage findOfflinePackage(int actionId, ActionParams params, boolean override) {
        StatusResolver resolver = this.statusResolver;
        Action action = Action.fromId(actionId);
        ComponentResource resource = resolver.resolve(params, action);
        if (resource == null) {
            return null;
        }
        ArrayList resources = kotlin.collections.CollectionsKt.arrayListOf(new ComponentResource[]{resource});
        long size = resource.size;
        long knownRevision = resource.revision;
        OfflinePackage result = new OfflinePackage(params, resources, size, knownRevision, override);
        int state = resource.state;
        // A zero state is not copied, so the package keeps whatever state its constructor gave it.
        if (state != 0) {
            result.state = state;
        }
        return result;
    }

    /**
     * Statuses 1, 6 and 7 allow a download, and 2, 3, 4 and 5 do not; an outdated package already
     * in the queue gives 7 and still starts a ComponentLoadTask.
     */
    public final boolean startDownloadIfAllowed(ActionParams params, int actionId) {
        int status = this.getPackageStatus(params, actionId);
        boolean allowed = status == 1 || status == 6 || status == 7;
        if (allowed) {
            Action actionObj = Action.fromId(actionId);
            ComponentLoadTask dispatcher = new ComponentLoadTask(this, params, actionObj);
            CancellableTask task = CancellableTask.fromRunnable(dispatcher);
            task.start();
        }
        return allowed;
    }

    /**
     * The package is queued and storage.startQueue called only when the network is up and free
     * space exceeds download plus unpacked size; otherwise listeners get onRangeRemoved with a
     * state code.
     */
    public final void checkPackageInstallation(int actionId, ActionParams params, boolean override) {
        OfflinePackage offlinePkg = this.findOfflinePackage(actionId, params, override);
        if (offlinePkg != null) {
            OfflineStorage offlineStorage = this.storage;
            boolean networkUnavailable = offlineStorage.network.isOffline();
            ErrorCode result = ErrorCode.SUCCESS;

            ErrorCode finalCode;
            if (networkUnavailable) {
                finalCode = ErrorCode.NETWORK_ERROR;
            } else {
                long requiredSpace = offlinePkg.downloadSize + offlinePkg.unpackedSize;
                // Strictly greater: freeSpace 100 with downloadSize 60 and unpackedSize 40 needs
                // 100, so it fails with NOT_ENOUGH_SPACE.
                finalCode = (offlineStorage.freeSpace > requiredSpace) ? result : ErrorCode.NOT_ENOUGH_SPACE;
            }

            if (result == finalCode) {
                offlineStorage.queue.add(offlinePkg);
                offlineStorage.startQueue();
                return;
            }

            List resources = offlinePkg.resources;
            int errorOrdinal = finalCode.ordinal();
            int stateCode = 1;
            // Ordinal 4 gives state code 2, ordinal 5 gives 3, and any other failure gives 1.
            if (errorOrdinal != 4) {
                stateCode = 3;
                if (errorOrdinal != 5) {
                    stateCode = 1;
                }
            } else {
                stateCode = 2;
            }

            // Listeners hear about a failure only for single-resource packages; the action id
            // comes from the resource's component, while the pair is the caller's params.
            if (resources.size() == 1) {
                Object firstRes = resources.get(0);
                ComponentResource res = (ComponentResource) firstRes;
                int actionIdFromComponent = Action.toId(res.getComponent());

                ArrayList listeners = (ArrayList) this.getItems();
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    Object item = listeners.get(i);
                    ((SessionCallback) item).onRangeRemoved(stateCode, params, actionIdFromComponent);
                }
            }
            return;
        }
        ErrorReporter.report("Offline package is not found!");
    }

    /**
     * OcrTranslatePresenter's name for checkPackageInstallation: queue the package of the
     * component for the pair (or tell listeners why it can't be).
     */
    public final void install(int actionId, ActionParams params, boolean override) {
        checkPackageInstallation(actionId, params, override);
    }

    /**
     * ready becomes true again on the next VersionEvent, while updateScheduled stays set, so the
     * copy task is not started again.
     */
    public final void resetState() {
        this.ready = false;
        this.languageStore.loader.reset();
    }

    /**
     * Starts an OfflineActionTask for the action through CancellableTask and returns without
     * waiting for a result.
     */
    public final void requestPackageUpdate(int actionId) {
        Action actionVal = Action.fromId(actionId);
        OfflineActionTask task = new OfflineActionTask(this, actionVal);
        CancellableTask.fromRunnable(task).start();
    }

    @Override
    public final void update(Observable notifier, Object payload) {
        // Payloads are checked type by type, and any other payload type is ignored.
        if (payload instanceof VersionEvent) {
            VersionEvent verEvent = (VersionEvent) payload;
            this.ready = true;
            this.lastVersion = verEvent.version;

            // Only the first VersionEvent starts the OcrAssetCopyTask, over a snapshot of the
            // store's languages; onCleared still goes to every listener on each VersionEvent.
            if (!this.updateScheduled) {
                this.updateScheduled = true;
                ObservableStateMap cache = this.languageStore;
                ArraySet entries = cache.languages;
                ArrayList langList = new ArrayList(entries);

                OcrAssetCopyTask runnable = new OcrAssetCopyTask(this, langList, (byte) 16);
                CancellableTask.fromRunnable(runnable).start();
            }

            ArrayList listeners = (ArrayList) this.getItems();
            int len = listeners.size();
            for (int idx = 0; idx < len; idx++) {
                Object item = listeners.get(idx);
                ((SessionCallback) item).onCleared();
            }
            return;
        }

        if (payload instanceof DownloadProgressEvent) {
            DownloadProgressEvent event = (DownloadProgressEvent) payload;
            int eventOrdinal = Analytics.ordinal(event.errorState);
            int statusCode;

            // Ordinals 0 to 4 map to 4, 6, 5, 1 and 3; any other value throws
            // IncompatibleClassChangeError.
            switch (eventOrdinal) {
                case 0: statusCode = 4; break;
                case 1: statusCode = 6; break;
                case 2: statusCode = 5; break;
                case 3: statusCode = 1; break;
                case 4: statusCode = 3; break;
                default: throw new IncompatibleClassChangeError();
            }

            OfflinePackage pkg = event.offlinePackage;
            ActionParams params = pkg.params;
            List components = pkg.resources;

            if (components.size() == 1) {
                Object component = components.get(0);
                ComponentResource res = (ComponentResource) component;
                int actionId = Action.toId(res.getComponent());

                ArrayList listeners = (ArrayList) this.getItems();
                int size = listeners.size();
                for (int k = 0; k < size; k++) {
                    Object item = listeners.get(k);
                    ((SessionCallback) item).onRangeRemoved(statusCode, params, actionId);
                }
            }
            return;
        }

        if (payload instanceof CompletionEvent) {
            CompletionEvent completionEvent = (CompletionEvent) payload;
            OfflinePackage pkg = completionEvent.offlinePackage;
            List components = pkg.resources;

            // A completion with several components hands them all to an OcrAssetCopyTask and calls
            // no listener.
            if (components.size() != 1) {
                OcrAssetCopyTask cleanupTask = new OcrAssetCopyTask(this, components, (byte) 16);
                CancellableTask.fromRunnable(cleanupTask).start();
                return;
            }

            ComponentResource singleComponent = (ComponentResource) components.get(0);
            int actionIdFromComponent = Action.toId(singleComponent.getComponent());
            ActionParams params = pkg.params;

            // Action id 1 gets an OcrAssetCopyTask whose success and error callbacks, both
            // PackageCallbacks for the pair, are attached before start; listeners are not called
            // on this path.
            if (actionIdFromComponent == 1) {
                OcrAssetCopyTask genTask = new OcrAssetCopyTask(this, singleComponent, (byte) 15);
                CancellableTask taskObj = CancellableTask.fromRunnable(genTask);

                PackageCallback successCallback = new PackageCallback(this, params, (byte) 0);
                taskObj.setCallback(successCallback);

                PackageCallback failCallback = new PackageCallback(this, params, (byte) 1);
                taskObj.setErrorCallback(failCallback);

                taskObj.start();
                return;
            }

            ArrayList listeners = (ArrayList) this.getItems();
            int size = listeners.size();
            for (int k = 0; k < size; k++) {
                Object item = listeners.get(k);
                ((SessionCallback) item).onRowBound(params, actionIdFromComponent);
            }
            return;
        }

        if (payload instanceof ProgressEvent) {
            ProgressEvent progEvent = (ProgressEvent) payload;
            OfflinePackage pkg = progEvent.offlinePackage;
            List components = pkg.resources;
            if (components.size() == 1) {
                Object component = components.get(0);
                ComponentResource res = (ComponentResource) component;
                int actionId = Action.toId(res.getComponent());

                // Integer average of the two progress values: download 100 and unpack 51 give 75.
                int percent = (pkg.downloadProgress + pkg.unpackProgress) / 2;
                ActionParams params = pkg.params;

                ArrayList listeners = (ArrayList) this.getItems();
                int size = listeners.size();

                for (int k = 0; k < size; k++) {
                    Object item = listeners.get(k);
                    ((SessionCallback) item).onRangeChanged(percent, params, actionId);
                }
            }
            return;
        }

        if (payload instanceof RemovalEvent) {
            RemovalEvent removalEvent = (RemovalEvent) payload;
            OfflinePackage pkg = removalEvent.offlinePackage;
            Locks locks = this.downloadCoordinator;

            // The TaggedRunnable over the lock holder starts on every removal, before and whatever
            // the single-resource check that gates onRowRemoved.
            TaggedRunnable cleanup = new TaggedRunnable(locks, (byte) 20);
            CancellableTask.fromRunnable(cleanup).start();

            List components = pkg.resources;
            if (components.size() == 1) {
                Object component = components.get(0);
                ComponentResource res = (ComponentResource) component;
                int actionId = Action.toId(res.getComponent());
                ActionParams params = pkg.params;

                ArrayList listeners = (ArrayList) this.getItems();
                int size = listeners.size();
                for (int k = 0; k < size; k++) {
                    Object item = listeners.get(k);
                    ((SessionCallback) item).onRowRemoved(params, actionId);
                }
            }
        }
    }
}
