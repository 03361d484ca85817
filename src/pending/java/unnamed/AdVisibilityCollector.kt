/*
 * Reacts to each ServiceState event as a resumable two-argument suspend lambda: create copies the
 * captured dependencies into a fresh instance that holds the event, and invoke runs that instance
 * from state 0. An event with ordinal 0 cancels the scope, and any ordinal other than 4 is
 * ignored. For ordinal 4, canShow on chatOwner is consulted unless visibility is already true and
 * debugFlags.value has not passed lastShown.value. When canShow answers true while visibility is
 * false, true is emitted and a timeout of timeRange.duration starts. The state byte records which
 * call a resume returns from, and each path that reaches a canShow decision ends by copying
 * debugFlags.value into lastShown.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class AdVisibilityCollector(
    @JvmField val chatOwner: ChatOwner,
    @JvmField val debugFlags: DebugFlags,
    @JvmField val lastShown: ClockSource,
    @JvmField val visibility: StateStore<Boolean>,
    @JvmField val appContext: Context,
    @JvmField val adController: ClipboardAccess,
    @JvmField val timeSource: TimeoutScope,
    @JvmField val timeRange: TimeRange,
    @JvmField val scope: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<ServiceState, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets its own instance, so the state byte and event of one run never leak
        // into another; the event is assigned only after construction.
        val collector = AdVisibilityCollector(
            chatOwner,
            debugFlags,
            lastShown,
            visibility,
            appContext,
            adController,
            timeSource,
            timeRange,
            scope,
            completion as Continuation<Any?>,
        )
        collector.event = value
        return collector
    }

    override fun invoke(
        p1: ServiceState,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as AdVisibilityCollector)
            .invokeSuspend(Result.success(Unit))
    }

    // 0: start, 1: resumed after canShow, 2: resumed after emit
    @JvmField
    var state: Byte = 0
    @JvmField
    var event: Any? = null

    /**
     * Resumes at the step named by state; result.getOrThrow rethrows any failure from the awaited
     * call before any further work.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any?
        when (state) {
            // Back from emit: the timeout and lastShown update are repeated here because the
            // suspending path returned before reaching them below.
            2.toByte() -> {
                result.getOrThrow()
                timeSource.startTimeout(timeRange.duration)
                lastShown.value = debugFlags.value
                return Unit
            }

            1.toByte() -> {
                value = result.getOrThrow()
            }

            0.toByte() -> {
                result.getOrThrow()
                val ordinal = (event as ServiceState).ordinal
                if (ordinal == 0) {
                    scope.cancel(null)
                    return Unit
                }
                if (ordinal != 4) {
                    return Unit
                }
                // Skips canShow when nothing new is due, e.g. debugFlags.value 5, lastShown.value
                // 7 and visibility true only resyncs lastShown to 5.
                if (debugFlags.value <= lastShown.value && visibility.value) {
                    lastShown.value = debugFlags.value
                    return Unit
                }
                val screen =
                    adController.get() as HostScreen
                // State is set before the call so that a suspended canShow resumes into branch 1
                // with its Boolean in result.
                state = 1
                value = chatOwner.canShow(
                    appContext,
                    screen,
                    this
                )
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val shown = value as Boolean
        if (!visibility.value && shown) {
            state = 2
            visibility.emit(
                true,
                this
            )
            if (Unit === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            timeSource.startTimeout(timeRange.duration)
        }
        lastShown.value = debugFlags.value
        return Unit
    }
}
