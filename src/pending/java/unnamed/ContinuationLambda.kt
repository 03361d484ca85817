/*
 * Coroutine body that makes one suspending SessionManager call chosen by phase: phase 0 calls
 * refresh and returns Unit, and any other phase calls fetch and returns its result. The invoked
 * flag records that the call was made, so a resume after suspension skips the call and returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.sslam.refresh
import unnamed.sslam.fetch

public class ContinuationLambda(
    val service: SessionManager,
    completion: Continuation<Any?>?,
    val phase: Byte
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var invoked: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (phase) {
            // Any phase other than 0 is copied as 1, which takes the same fetch branch.
            0.toByte() -> ContinuationLambda(service, completion as Continuation<Any?>, 0)
            else -> ContinuationLambda(service, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each invoke starts a fresh instance with Unit, so invoked is false for every new run.
        return (create(scope, completion) as ContinuationLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result.getOrThrow()

        when (phase) {
            0.toByte() -> {
                if (!invoked) {
                    invoked = true
                    val res = service.refresh(this)
                    if (res == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (!invoked) {
                    invoked = true
                    value = service.fetch(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                // After a resume, value is the fetch result passed in through result, returned as
                // it is.
                return value
            }
        }
    }
}
