package unnamed;

import kotlin.Unit;

/**
 * Split off OfflineDownloadTask: its kind 0, which enqueues a download and submits its
 * request (ArtPlayer, in no file) and tracks it through the view model's translator (a field this
 * view model lacks); nothing in the tree builds kind 0, and OfflineDownloadTask throws for it. And
 * kind 2's package request before the removal: PackageRequest, OfflineChunk and the view model's
 * networkMonitor that executes it are in no file (the view model's argument in that place is a
 * NetworkMonitor, which executes nothing); its result is not used.
 */
final class OfflineDownloadTaskRest {

    static Object kind0(OfflineDownloadTask task) {
        boolean isGlobal;
        // Status 8 selects the ArtPlayer request and any other status selects
        // AnimationState. Both paths enqueue the package before submitting.
        isGlobal = task.packageItem.mode == 8;

        DownloadRegistry downloadRepository = (DownloadRegistry) task.downloadSource.downloadRepository;

        if (isGlobal) {
            DownloadQueue downloadQueue = downloadRepository.queue;
            downloadQueue.enqueue(task.packageItem);
            ArtPlayer artPlayer = new ArtPlayer(task.packageItem);
            downloadQueue.submit(artPlayer);
        } else {
            DownloadQueue downloadQueue2 = downloadRepository.queue;
            downloadQueue2.enqueue(task.packageItem);
            AnimationState animationState = new AnimationState(task.packageItem);
            downloadQueue2.submit(animationState);
        }

        // Tracking uses the source "settings" whichever branch ran.
        task.downloadSource.translator.track(task.packageItem, "settings");
        return Unit.INSTANCE;
    }

    static void requestPackage(OfflineDownloadTask task) {
        boolean isGlobal;
        isGlobal = true;
        Object result = task.downloadSource.networkMonitor.execute(new PackageRequest(task.packageItem, isGlobal));

        // A p5c result is turned into null before the cast to OfflineChunk.
        if (result instanceof p5c) {
            result = null;
        }
        OfflineChunk packageResult = (OfflineChunk) result;
    }
}
