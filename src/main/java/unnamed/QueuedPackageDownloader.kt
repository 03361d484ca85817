package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.work.ListenableWorker
import java.util.Observable
import java.util.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.yandex.translate.core.offline.OfflinePackageService

/**
 * The package downloader of root binding 21 (the offline worker, the item state reducer and the
 * offline settings view model take it). As the first commit's OfflineDownloadObserver drives one
 * download: the package of the asked pair is picked from the package list by direction (none: the
 * download fails), queued, and the download ends with the first failure or finish event of that
 * package. The queue is the app's offline download queue (the package map's loader, the
 * OfflineStorage that ConfigSyncController is), which downloads through the bound
 * OfflinePackageService: each component file from its config address (the component's url),
 * checked against its MD5 and unpacked under the app's offline folder; the service then marks the
 * package and its components installed (state 7).
 * GUESS: the queued package is the package map's own entry (so the list shows its state); the mode
 * is 8 for a download with a notification, else 2 (OfflinePackage.mode, ItemStateReducer's status);
 * a failed download asks for a retry (the observer's RetryAction). The start and finish analytics
 * events are not sent. The service shows a package's notification only for a visible package; the
 * first commit's OfflineDownloadObserver queues a package made visible by its flag in
 * isNotificationRequired's place (GUESS: that flag), so the map's entry takes it.
 */
class QueuedPackageDownloader(
    private val context: Context,
    private val packages: ObservableStateMap,
) : PackageDownloader {

    /** The app's offline download queue (OfflineDownloadTask's download repository queue). */
    @JvmField
    val queue = packages.loader as OfflineStorage

    /** Whether this downloader has asked to bind the download service. */
    private var bindRequested = false

    override suspend fun download(
        params: ActionParams,
        downloadingSource: String?,
        isUpdate: Boolean,
        isDownloadSingle: Boolean,
        isNotificationRequired: Boolean,
    ): ListenableWorker.Result = withContext(Dispatchers.Main) {
        val found = packages.getPackages().firstOrNull {
            (it as OfflinePackage).params.getDirection() == params.getDirection()
        } as OfflinePackage? ?: return@withContext ListenableWorker.Result.failure()
        val storage = queue
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer {
                override fun update(observable: Observable?, event: Any?) {
                    val result = when {
                        event is CompletionEvent && event.offlinePackage == found -> ListenableWorker.Result.success()
                        event is DownloadProgressEvent && event.offlinePackage == found -> ListenableWorker.Result.retry()
                        else -> return
                    }
                    storage.deleteObserver(this)
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }
            }
            storage.addObserver(observer)
            continuation.invokeOnCancellation { storage.deleteObserver(observer) }
            found.mode = if (isNotificationRequired) 8 else 2
            found.visible = isNotificationRequired
            storage.enqueue(found)
            bindService(storage)
        }
    }

    /**
     * The queue downloads once the service is bound: the bound service reports to the queue and
     * the queue starts its first package.
     */
    private fun bindService(storage: OfflineStorage) {
        if (storage.service != null || bindRequested) {
            return
        }
        bindRequested = true
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val service = (binder as OfflineBinder).service
                service.eventBus = storage
                storage.service = service
                storage.startQueue()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                storage.service = null
                bindRequested = false
            }
        }
        context.bindService(Intent(context, OfflinePackageService::class.java), connection, Context.BIND_AUTO_CREATE)
    }
}
