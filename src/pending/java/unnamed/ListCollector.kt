/*
 * Implements a coroutine body that starts collecting the source's shared flow, using a
 * ListSizeCollector over a fresh list and the given state. The body runs once: the first
 * invokeSuspend starts collection and suspends, and a later resume only rethrows a failure or
 * finishes with Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Collects the source's shared flow into a list; variant picks the collector's behaviour
class ListCollector(val source: SharedFlowEmitter, val state: MutableState<Any?>, continuation: Continuation<Any?>?, val variant: Byte) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    /**
     * Copies keep source and state but take the new completion; variant 0 stays 0 and any other
     * variant becomes 1.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        if (this.variant == 0.toByte()) {
            ListCollector(this.source, this.state, (completion as Continuation<Any?>), 0.toByte())
        } else {
            ListCollector(this.source, this.state, (completion as Continuation<Any?>), 1.toByte())
        }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as ListCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.started) {
            if (this.started) {
                ResultKt.throwOnFailure(result)
                return Unit
            } else {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultKt.throwOnFailure(result)
            val collected: MutableList<Any> = mutableListOf<Any>()
            val receiver = this.source.sharedFlow
            val collector = ListSizeCollector(collected, this.state, if (this.variant == 0.toByte()) 0.toByte() else 1.toByte())
            // started is set before collect, so the resumption after collection takes the
            // finishing branch instead of starting collection again.
            this.started = true
            receiver.collect(collector, (this as Continuation<Any?>))
            return COROUTINE_SUSPENDED
        }
        return null
    }
}
