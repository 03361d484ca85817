/*
 * Collects a flow into a ProgressAnimator built from the animation state and the three values.
 * When collection is cancelled, it marks the animation interrupted and zeroes both offsets. On
 * every path it then launches a VisibilityLambda if the animation is still visible, and awaits the
 * signal.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class FlowCollectJob(
    val animation: VisibilityState,
    val scope: CoroutineScope,
    val signal: Signal,
    val showLabel: Boolean,
    val onStart: FloatValue
    ,val onError: FloatValue
    ,val onDone: FloatValue
) {

    suspend operator fun invoke(flow: Flow<Any?>) {
        try {
            flow.collect(
                ProgressAnimator(
                    animation, showLabel,
                    onStart, onError, onDone
                )
            )
        } catch (e: CancellationException) {
            // A cancelled collection resets the state and is not rethrown
            animation.interruptedState.setValue(true)
            animation.offsetX.set(0f)
            animation.offsetY.set(0f)
        } finally {
            if (animation.isVisible()) {
                scope.launch(block = VisibilityLambda(9, null, animation))
            }
            signal.await()
        }
    }
}
