/*
 * Runs SyncService.sync as a hand-built resumable coroutine and posts the outcome to the main
 * executor. The started flag tells invokeSuspend whether it is on its first entry or resuming
 * after a suspension. invoke always goes through create, so each launch uses a fresh instance of
 * the same kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Kind 0 runs the sync itself; kind 1 runs kind 0 on the sync dispatcher and posts the outcome.
class SyncCoroutine(
    val source: SyncService,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set before the suspending call, so that a resumption skips the call and only checks the
     * result it was handed.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> SyncCoroutine(source, completion, 0)
            else -> SyncCoroutine(source, completion, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (kind) {
            0.toByte() -> (this.create(p1, p2) as SyncCoroutine).invokeSuspend(Unit)
            else -> (this.create(p1, p2) as SyncCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        when (kind) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    this.started = true
                    val syncValue = source.sync(this)
                    // If sync suspends, COROUTINE_SUSPENDED is returned, and the result later
                    // re-enters with started true, where it is only checked for failure and
                    // returned.
                    value = if (syncValue == suspended) suspended else syncValue
                }
                return value
            }
            else -> {
                val started = this.started
                if (!started) {
                    ResultKt.throwOnFailure(value)
                }
                // Turns every outcome into a SyncResult: SyncException becomes SyncFailed with its
                // reason, CancellationException becomes SyncCancelled, and any other throwable
                // becomes SyncError(false).
                val syncResult: SyncResult = try {
                    if (started) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        val dispatcher = source.syncDispatcher
                        val child = SyncCoroutine(source, null, 0)
                        // Set before withContext so that, if the child suspends, the resumption
                        // takes the started branch and reads the child's result from value.
                        this.started = true
                        val outcome = ComposableCache.withContext(dispatcher, child, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                        value = outcome
                    }
                    value as SyncResult
                } catch (error: SyncException) {
                    SyncFailed(error.reason)
                } catch (cancelled: CancellationException) {
                    SyncCancelled()
                } catch (error: Throwable) {
                    val code = SyncStatus.code
                    LoggerProvider.get()
                    SyncError(false)
                }
                val ref = BooleanRef()
                // The SyncResult is handed to the main executor instead of being returned; ref
                // goes to TaskDispatcher2, and its value is read straight after posting.
                source.mainExecutor.post(CallbackRunnable(
                    TaskDispatcher2(syncResult, ref, source, 15.toByte()),
                    20.toByte()
                ))
                return ref.value
            }
        }
    }
}
