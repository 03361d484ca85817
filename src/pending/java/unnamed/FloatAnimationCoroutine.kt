/*
 * Runs runAnimation with scrollDispatcher.flingDecay over an animation state started from 0.0f and
 * initialVelocity, handing MultiFunction both FloatBoxes, the consumer and the dispatcher, and
 * returns what velocityLeft holds afterward.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/** Runs the animation only if the absolute initial velocity is greater than 1. */
suspend fun floatAnimationCoroutine(
    initialVelocity: Float,
    scrollDispatcher: ScrollDispatcher,
    scrollConsumer: ScrollConsumer,
): Float {
    if (abs(initialVelocity) > 1.0f) {
        val velocityLeft = FloatBox(0)
        velocityLeft.value = initialVelocity
        val lastValue = FloatBox(0)
        val animationState = CoroutineFlows.animationStateOf(0.0f, initialVelocity, 28)
        try {
            runAnimation(
                animationState,
                scrollDispatcher.flingDecay,
                false,
                MultiFunction(lastValue, scrollConsumer, velocityLeft, scrollDispatcher),
            )
        } catch (e: CancellationException) {
            // On cancellation, velocityLeft takes the state's currentValue.
            velocityLeft.value = (animationState.currentValue() as Number).toFloat()
        }
        return velocityLeft.value
    }
    return initialVelocity
}
