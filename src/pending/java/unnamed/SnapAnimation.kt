/*
 * Moves an animated float toward targetValue and feeds each movement to layout. It keeps looping
 * while a callback or awaitDelta asks for another pass. Shared Ref holders let StepEndAction,
 * AnimationFrameAction and awaitDelta read and replace the target, config and animation state
 * between passes.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// Moves the animation towards the target value in steps of at most maxStep,
// then waits briefly for further deltas before finishing.
class SnapAnimation(
    val targetValue: Ref.FloatRef,
    val animationRef: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    val configRef: Ref.ObjectRef<DragConfig>,
    val maxStep: Float,
    val layout: AnchoredStateLayout,
    val stepSpeed: Float,
    val deltaChannel: DeltaChannel,
) : suspend (DeltaScope) -> Unit {

    override suspend fun invoke(scope: DeltaScope) {
        // Held in a Ref so the step-end callback can request another pass from inside the
        // animation.
        val again = Ref.BooleanRef()
        again.element = true
        while (again.element) {
            again.element = false
            val delta = targetValue.element - animationRef.element.value
            if (!configRef.element.instant) {
                val distance = abs(delta)
                // A gap of at least maxStep first jumps by maxStep, then animates the rest. For
                // example, target 300, value 0, maxStep 100 and stepSpeed 5 dispatch 100, animate
                // 200 over 40 ms, then wait 10 ms.
                if (!(distance < maxStep)) {
                    val step = sign(delta) * maxStep
                    layout.dispatchDelta(scope, step)
                    val animation = animationRef.element
                    val stepped = animation.copy(value = animation.value + step)
                    animationRef.element = stepped
                    // The remaining distance divided by stepSpeed gives milliseconds, capped so no
                    // pass animates longer than 100 ms.
                    var duration = (abs(targetValue.element - stepped.value) / stepSpeed).roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val current = animationRef.element
                    val target = targetValue.element
                    val onStepEnd = StepEndAction(layout, configRef, targetValue, deltaChannel, again, 3)
                    val lastValue = Ref.FloatRef()
                    lastValue.element = current.value
                    current.animateTo(
                        target,
                        tween(duration, easing = LinearEasing),
                        true,
                        AnimationFrameAction(lastValue, layout, scope, onStepEnd, 9),
                    )
                    // The wait is skipped when the step-end callback already asked for another
                    // pass. Otherwise it shrinks by the animation time, so it reaches zero or
                    // below once duration reaches 50.
                    if (!again.element) {
                        again.element = AnchoredStateLayout.awaitDelta(
                            layout,
                            configRef,
                            targetValue,
                            deltaChannel,
                            animationRef,
                            50L - duration,
                        )
                    }
                    continue
                }
            }
            // An instant config, or a gap below maxStep, dispatches the whole delta without
            // animation and then waits a full 50 ms.
            layout.dispatchDelta(scope, delta)
            again.element = AnchoredStateLayout.awaitDelta(
                layout,
                configRef,
                targetValue,
                deltaChannel,
                animationRef,
                50L,
            )
        }
    }
}
