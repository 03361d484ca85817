/*
 * Drives one animation of the controller toward the spec's target value and reports how it ended.
 * It first turns the input into the velocity vector through the converter, marks the target and
 * running states, and snapshots the current value, vector, velocity and frame time into a
 * ConfigMode. Animations.animate then runs with a frame callback that can raise the outcome flag.
 * The controller is reset and an UpdateResult with that ConfigMode is returned.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CancellationException

class StateUpdateJob(
    val animation: AnimationController,
    val input: Any?,
    val source: AnimationSpec,
    val timeoutMillis: Long,
    val block: Function1<Any?, Unit>
) {

    suspend operator fun invoke(): UpdateResult {
        val outcome = BooleanRef()

        try {
            // The velocity vector is written before the snapshot below, so the ConfigMode is built
            // from this new value.
            animation.animationState.velocityVector = animation.converter.toVector.invoke(input)
            animation.targetState.setValue(source.targetValue)
            animation.runningState.setValue(true)
            val targetCopy = animation.animationState.valueState.getValue()
            val vectorCopy = ScaleMath.copyVector(animation.animationState.velocityVector)
            val velocityCopy = animation.animationState.velocityState
            val frameTimeNanos = animation.animationState.lastFrameTime

            val configMode = ConfigMode(
                animation.animationState.last,
                targetCopy,
                vectorCopy,
                velocityCopy,
                Long.MIN_VALUE,
                frameTimeNanos
            )

            Animations.animate(
                configMode,
                source,
                timeoutMillis,
                AnimationFrameLambda(animation, configMode, block, outcome, 0)
            )
            // 1 when the frame callback raised the flag, 2 otherwise
            val updateResult = if (outcome.element) 1 else 2

            // The reset happens only after animate returns normally or is cancelled; any other
            // exception leaves the controller unreset.
            animation.reset()

            return UpdateResult(updateResult, configMode)

        } catch (ex: CancellationException) {
            // Reset the controller on cancellation too, then let it propagate
            animation.reset()
            throw ex
        }
    }


}
