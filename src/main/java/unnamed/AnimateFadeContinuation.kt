/*
 * When enabled, animates target to 1.0f using a TweenConfig of 350, 100 and the standard easing;
 * otherwise snaps it to 0f.
 */
package unnamed

class AnimateFadeContinuation(
    val enabled: Boolean,
    val target: AnimationController
) {

    suspend operator fun invoke() {
        if (enabled) {
            target.runAnimation(
                1.0f,
                TweenConfig(
                    350,
                    100,
                    Easings.standard
                )
            )
        } else {
            target.snapTo(0f)
        }
    }
}
