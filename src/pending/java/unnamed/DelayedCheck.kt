/*
 * Delays a retry and then yields true. invoke builds a fresh instance that holds the attempt from
 * its third argument and runs it. The first invokeSuspend marks started and calls delay, returning
 * the suspended marker if delay suspends. A later resume only rethrows a failed result before
 * yielding true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

// Retry backoff step: waits attempt * 30 s, capped by RetryLimits.maxDelay, then yields true.
class DelayedCheck(arity: Int, continuation: Continuation<Any?>) : SuspendLambda(arity, continuation), QuaternaryFunction {
    @JvmField
    var started: Boolean = false

    @JvmField
    var attempt: Long = 0L

    override fun invoke(input1: Any?, input2: Any?, input3: Any?, input4: Any?): Any? {
        val longValue = (input3 as Number).toLong()
        val continuation = input4 as Continuation<Any?>
        val check = DelayedCheck(4, continuation)
        check.attempt = longValue
        return check.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val attempt = this.attempt
            Defaults.getInstance()
            // Attempt 3 gives 90000 ms unless maxDelay is lower; attempt 0 gives no wait.
            val delayMillis = Math.min(attempt * 30000L, RetryLimits.maxDelay.toLong())
            // started is set before delay, so a resume after suspension takes the other branch.
            this.started = true
            val delayed = RuntimeHelpers.delay(delayMillis, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (delayed === suspended) {
                return suspended
            }
        }
        return true
    }
}
