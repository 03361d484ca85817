/*
 * A suspend lambda that emits one value derived from a ShowEvent to the holder's emitter, if the
 * holder has one. stage selects the wrapping: 0 and 1 wrap the event in ModelHolder2, 2 sends it
 * as is, and any other value wraps it in DependenciesHolder. started is set before the emit, so a
 * resumed call only surfaces a failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendingEmitter(
    val holder: CacheHolder2,
    val payload: ShowEvent,
    completion: Continuation<*>?,
    val stage: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendingEmitter(holder, payload, completion as Continuation<Any?>, stage)
    }

    override fun invoke(p1: CoroutineScope3, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SuspendingEmitter).invokeSuspend(Unit)

    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultKt.throwOnFailure(result)
            return Unit
        }

        ResultKt.throwOnFailure(result)

        // Without an emitter nothing is emitted and started stays false.
        val emitter = holder.emitter ?: return Unit
        val value = when (stage.toInt()) {
            0, 1 -> ModelHolder2(payload)
            2 -> payload
            else -> DependenciesHolder(payload)
        }

        started = true
        // If the emit suspends, the function returns COROUTINE_SUSPENDED and is later resumed
        // through the started branch.
        return when (emitter.emit(value, this)) {
            COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> Unit
        }
    }
}
