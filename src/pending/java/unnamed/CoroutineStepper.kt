/*
 * Runs one of two coroutine jobs chosen by kind, which the constructor overload fixes: kind 0
 * closes a menu, kind 1 repeatedly drives a StepTarget. create rebuilds an instance of the same
 * kind from the captured index, count, input and callback, and invoke starts that fresh instance.
 * The started flag tells invokeSuspend whether it is entering for the first time or resuming after
 * a suspended perform, run or await call. Kind 0 acts only when index equals count and ends by
 * passing count to the callback; kind 1 loops for as long as each step reports true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority

class CoroutineStepper : SuspendLambda,
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 for the menu-closing job, 1 for the stepping job; create and invokeSuspend branch on it
     * and cast input and callback to match.
     */
    @JvmField
    val kind: Byte
    @JvmField
    val index: Int
    @JvmField
    val count: Int
    @JvmField
    val input: Any?
    @JvmField
    val callback: Any?

    constructor(index: Int, state: ActiveState, count: Int, target: StepTarget, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.index = index
        this.input = state
        this.count = count
        this.callback = target
    }

    constructor(index: Int, count: Int, menuState: MenuState, onClosed: (Int) -> Unit, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.index = index
        this.count = count
        this.input = menuState
        this.callback = onClosed
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (this.kind) {
        0.toByte() -> CoroutineStepper(
            index,
            count,
            input as MenuState,
            callback as (Int) -> Unit,
            completion as Continuation<Any?>
        )

        else -> CoroutineStepper(
            index,
            input as ActiveState,
            count,
            callback as StepTarget,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(
            p1,
            p2
        ) as CoroutineStepper).invokeSuspend(Result.success(Unit))
    }

    @JvmField
    var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0.toByte() -> {
                // On resume the close has already run, so only the callback remains.
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // For any index other than count the job ends without closing or calling back,
                    // e.g. index 2 with count 3 returns at once.
                    if (index != count) {
                        return Unit
                    }
                    val menuState =
                        input as MenuState
                    // Marked before perform so a suspended close resumes straight into the
                    // callback.
                    started = true
                    // Falls back to DefaultMenuAnchor when the menu state is not anchored.
                    val anchor = if (menuState.isAnchored()) {
                        menuState.anchor
                    } else {
                        DefaultMenuAnchor
                    }
                    val closeBlock = CloseMenuBlock(menuState, anchor, null)
                    val priority = MutatePriority.Default
                    // Closing runs through perform with MenuEvent.MenuClosed at default priority;
                    // the callback fires only after it completes, either directly or on resume.
                    val outcome = menuState.perform(
                        MenuEvent.MenuClosed,
                        priority,
                        closeBlock,
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (callback as (Int) -> Unit)(
                    count
                )
                return Unit
            }

            else -> {
                // A resumed step that returned false ends the job the same way an immediate false
                // does.
                if (started) {
                    val resumed = result.getOrThrow()
                    if (!(resumed as Boolean)) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                }


                while (true) {
                    val delay: Int
                    // The delay depends on the mapping for the ordinal of index: mapping value 1
                    // with an inactive input uses count, and every other case uses Int.MAX_VALUE.
                    val ordinal = CommonUtils.ordinalOf(this.index)

                    delay = when (StepperWhenMappings.mapping[ordinal]) {
                        1 -> {
                            val activeState = input as ActiveState
                            if (activeState.isActive()) {
                                Int.MAX_VALUE
                            } else {
                                count
                            }
                        }

                        else -> {
                            Int.MAX_VALUE
                        }
                    }
                    val target = callback as StepTarget
                    // Set before the step so a resume re-enters the started branch and reads the
                    // step's Boolean.
                    started = true
                    val outcome: Any? =
                        if (delay == Int.MAX_VALUE) {
                            StepRunner.run(
                                StepBlock(
                                    target,
                                    delay,
                                    0
                                ), this
                            )
                        } else {
                            StepClock.from(context)
                                .await(
                                    StepBlock(
                                        target,
                                        delay,
                                        1
                                    ),
                                    this
                                )
                        }

                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // A true result repeats the loop with the delay recomputed, so a change in the
                    // input's active state is picked up on the next step.
                    if (!(outcome as Boolean)) {
                        break
                    }
                } // while
                return Unit
            }

        }

    }
}
