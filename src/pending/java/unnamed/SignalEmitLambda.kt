/*
 * Suspend lambda that emits a single Unit into one of the view model's flows and then completes
 * with Unit. Kind 0 emits to mutableLoading, and any other kind emits to mutableError. invoke
 * builds a fresh instance through create and runs it. started records that the emit has been
 * issued, so a later invokeSuspend treats its argument as the emit's resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import unnamed.BaseSuspendLambda as SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

public class SignalEmitLambda(
    @JvmField public val viewModel: TranslationViewModel,
    completion: Continuation<Any?>?,
    @JvmField public val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set before emit so that, if emit suspends, the resumed call takes the resume branch and does
     * not emit a second Unit.
     */
    @JvmField public var started: Boolean = false

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // Kinds other than 0 become 1, so they target mutableError.
            0.toByte() -> SignalEmitLambda(viewModel, completion as Continuation<Any?>, 0)
            else -> SignalEmitLambda(viewModel, completion as Continuation<Any?>, 1)
        }
    }

    public override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SignalEmitLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                when {
                    started -> {
                        if (!started) {
                            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        m89.z(result)
                    }
                    else -> {
                        m89.z(result)
                        val flow = viewModel.mutableLoading
                        started = true
                        // A suspended emit hands the COROUTINE_SUSPENDED marker to the caller, and
                        // completion then comes through a later invokeSuspend call.
                        val emitted = flow.emit(Unit, this)
                        when (emitted) {
                            suspendResult -> return suspendResult
                        }
                    }
                }
                // Reached after an emit that did not suspend, and on resume after one that did.
                // The resumed value goes to m89.z and is not returned.
                return Unit
            }
            else -> {
                when {
                    started -> {
                        when {
                            started -> m89.z(result)
                            else -> {
                                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                    }
                    else -> {
                        m89.z(result)
                        val flow = viewModel.mutableError
                        started = true
                        // Same flow of control as kind 0, with mutableError as the target.
                        val emitted = flow.emit(Unit, this)
                        when (emitted) {
                            suspendResult -> return suspendResult
                        }
                    }
                }
                return Unit
            }
        }
    }
}
