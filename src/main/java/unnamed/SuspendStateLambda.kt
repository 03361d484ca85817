/*
 * One continuation class holds four suspend bodies, picks one by variant and runs it against
 * captured. invoke gets a fresh instance from create and starts it with a successful Unit result.
 * If the body suspends, that same instance is later resumed through invokeSuspend, and invoked
 * tells a first run from a resume. Variant 0 runs a Runnable, 1 calls a suspend function, 2 emits
 * a StateSource's pending target, and any other variant waits until the continuation stored in a
 * ValueHolder is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CancellableContinuationImpl
import unnamed.sslam.StateSource
import unnamed.sslam.ValueEmitterHolder
import unnamed.sslam.ValueHolder

// One suspend lambda class shared by several call sites; `variant` picks the body, `captured` holds its receiver.
class SuspendStateLambda(
    val variant: Byte,
    completion: Continuation<Any?>?,
    val captured: Any?,
) : BaseSuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    /**
     * Set just before the body's work that may suspend, so a later resume takes the early return
     * path instead of repeating that work.
     */
    var invoked: Boolean = false

    /**
     * Copies variant and captured into a new instance bound to completion. Each cast checks that
     * captured has the type its variant expects and throws ClassCastException if it does not.
     * Every variant above 2 becomes 3.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> SuspendStateLambda(0, completion as Continuation<Any?>, captured as Runnable)
            1 -> SuspendStateLambda(1, completion as Continuation<Any?>, captured as Function1<Continuation<Any?>, Any?>)
            2 -> SuspendStateLambda(2, completion as Continuation<Any?>, captured as StateSource)
            else -> SuspendStateLambda(3, completion as Continuation<Any?>, captured as ValueHolder)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Unit>): Any? = (create(p1) as SuspendStateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                        return Unit
                    }
                    ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
                captured as Runnable
                invoked = true
                captured.run()
                return Unit
            }

            1 -> {
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
                captured as Function1<Continuation<Any?>, Any?>
                this.invoked = true
                // Because this is passed as the continuation, a suspension inside captured later
                // resumes here with invoked already true, and the resumed value is returned.
                val accept = captured.invoke(this)
                if (accept == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return accept
            }

            2 -> {
                captured as StateSource
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                        return Unit
                    }
                    ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()

                val value = captured.pendingTarget()
                // With no pending target, or with no emitter, the body returns Unit and leaves
                // invoked false.
                if (value != null) {
                    val accept = captured.emitter
                    if (accept != null) {
                        invoked = true
                        // emit receives the pair's first value and the packed value of its second,
                        // and takes this lambda as its continuation for the case where it
                        // suspends.
                        val beep = (accept as ValueEmitterHolder).emit(value.first, value.second.packedValue, this)
                        return if (beep == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                }
                return Unit
            }

            else -> {
                if (invoked) {
                    if (invoked) {
                        result.throwOnFailure()
                        return Unit
                    }
                    ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
                val valueHolder = captured as ValueHolder
                invoked = true
                // Resume mode 1 is the cancellable mode, and the waiter wraps the intercepted
                // continuation so that a later resume goes through its dispatcher.
                val waiter = CancellableContinuationImpl(intercepted(), 1)
                waiter.initCancellability()
                val state = valueHolder.state
                state.waiting.value = true
                // Storing the waiter here lets whatever holds valueHolder resume it; until then
                // getResult reports suspension, and waiting is already true.
                valueHolder.continuation = waiter
                if (waiter.getResult() == coroutine_suspended) return coroutine_suspended
                return Unit
            }
        }
    }
}
