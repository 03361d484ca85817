package unnamed

import androidx.work.ListenableWorker

/**
 * Downloads the offline package of one language pair for OfflineDownloaderWorker; the worker
 * returns the result it gives.
 */
interface PackageDownloader {
    suspend fun download(
        params: ActionParams,
        downloadingSource: String?,
        isUpdate: Boolean,
        isDownloadSingle: Boolean,
        isNotificationRequired: Boolean,
    ): ListenableWorker.Result
}
