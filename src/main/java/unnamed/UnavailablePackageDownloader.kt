package unnamed

import androidx.work.ListenableWorker

/**
 * The package downloader of root binding 21 (ServiceFactory 7 checks it as the PackageDownloader the
 * offline worker, the item state reducer and the offline settings view model take). GUESS: the class
 * that fetches and unpacks a pair's package files is not in the tree (OfflineDownloadObserver names it,
 * with its download queue); no download can be made, so each asked download fails and the worker
 * reports the failure.
 */
class UnavailablePackageDownloader : PackageDownloader {
    override suspend fun download(
        params: ActionParams,
        downloadingSource: String?,
        isUpdate: Boolean,
        isDownloadSingle: Boolean,
        isNotificationRequired: Boolean,
    ): ListenableWorker.Result = ListenableWorker.Result.failure()
}
