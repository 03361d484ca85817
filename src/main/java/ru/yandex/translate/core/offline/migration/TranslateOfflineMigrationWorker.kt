/*
 * Runs the offline package migration as a WorkManager job. doWork moves to the main dispatcher and
 * suspends in runMigration. runMigration connects an OfflineMigrationController to the coroutine
 * through a ContinuationConsumer, registers the controller with the offline provider and resets
 * the provider's state. The controller completes or fails the coroutine through that consumer. A
 * MigrationException leads to a retry until the attempt limit is reached, then a failure. Any
 * other exception propagates out of doWork.
 */
package ru.yandex.translate.core.offline.migration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ContinuationConsumer
import unnamed.ItemRegistryBase
import unnamed.MigrationConfig
import unnamed.MigrationException
import unnamed.OfflineMigrationController
import unnamed.OfflinePackagePresenter
import unnamed.OfflineProvider
import unnamed.RtmReporter
import unnamed.TranslateAnalytics
import unnamed.ValueChecker

class TranslateOfflineMigrationWorker constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val rtmReporter: RtmReporter,
    private val unifiedLogger: TranslateAnalytics,
    private val offlineProvider: OfflineProvider,
    private val offlineMigrationSettings: MigrationConfig,
    private val offlineComponentChecker: ValueChecker,
    private val mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val result = try {
            withContext(mainCoroutineDispatcher) {
                runMigration()
            }
            Result.success()
        } catch (e: MigrationException) {
            // runAttemptCount starts at 0, so attempts 0 to 3 retry on a MigrationException and
            // the fifth attempt (count 4) fails.
            if (runAttemptCount <= 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
        result.toString()
        return result
    }

    /** runMigration with the continuation passed last: Unit, or the suspension marker. */
    @Suppress("UNCHECKED_CAST")
    fun runMigration(continuation: kotlin.coroutines.Continuation<*>): Any? {
        // Wrapping the call in a lambda lets startCoroutineUninterceptedOrReturn start it on the
        // caller's thread without going through the continuation's interceptor.
        val block: suspend () -> Unit = { runMigration() }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** On the JVM a suspend runMigration() takes a continuation too; its own name keeps it apart from the forwarder above. */
    @JvmName("runMigrationSuspending")
    private suspend fun runMigration() {
        return suspendCancellableCoroutine { continuation ->
            val listener = ContinuationConsumer(continuation)
            val controller = OfflineMigrationController(
                rtmReporter, unifiedLogger, offlineProvider,
                listener, offlineMigrationSettings, offlineComponentChecker,
            )
            // The cancellation handler is installed before the controller is added, so a cancel at
            // any later point removes it. The provider is cast to both ItemRegistryBase and
            // OfflinePackagePresenter, so it must implement both or the cast throws.
            continuation.invokeOnCancellation { (offlineProvider as ItemRegistryBase).removeItem(controller) }
            (offlineProvider as OfflinePackagePresenter).addItem(controller)
            // The controller is already registered when the provider's state is reset.
            offlineProvider.resetState()
        }
    }
}
