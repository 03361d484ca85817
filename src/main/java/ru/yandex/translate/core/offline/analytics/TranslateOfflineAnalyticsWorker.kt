/*
 * Sends offline-translation analytics as a one-shot WorkManager job. On the main dispatcher it
 * reports whether offline-on-demand is enabled. It then reloads the offline package cache and
 * suspends until the cache notifies a registered observer. The observer field keeps that listener
 * so both the callback and cancellation can unregister it. Once the wait ends, the job always
 * succeeds.
 */
package ru.yandex.translate.core.offline.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AppSettings2 as AppSettings
import unnamed.ObservableStateMap
import unnamed.OfflineStateObserver
import unnamed.TranslateAnalytics

class TranslateOfflineAnalyticsWorker constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val unifiedLogger: TranslateAnalytics,
    private val appPreferences: AppSettings,
    private val offlinePackageCache: ObservableStateMap,
    private val mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineWorker(context, workerParameters) {

    private var observer: OfflineStateObserver? = null

    override suspend fun doWork(): Result {
        // The dispatcher defaults to Dispatchers.Main but can be replaced through the constructor.
        withContext(mainCoroutineDispatcher) {
            report()
        }
        return Result.success()
    }

    // Reports the offline settings, then waits for the offline packages.
    suspend fun report() {
        unifiedLogger.reportOfflineSettings(appPreferences.isOfflineOnDemandEnabled())
        awaitOfflinePackages()
    }

    // Suspends until the offline package cache notifies its observer after a reload.
    private suspend fun awaitOfflinePackages() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val newValue = OfflineStateObserver {
                offlinePackageCache.deleteObserver(observer)
                continuation.resume(Unit)
            }
            // The observer is added and stored before load() is called, so a notification during
            // the load reaches it. It removes itself on the first notification, so the
            // continuation resumes once.
            offlinePackageCache.addObserver(newValue)
            observer = newValue
            offlinePackageCache.loader.load()
            // Cancelling the job unregisters the observer so the cache does not keep it.
            continuation.invokeOnCancellation {
                offlinePackageCache.deleteObserver(observer)
            }
        }
    }
}
