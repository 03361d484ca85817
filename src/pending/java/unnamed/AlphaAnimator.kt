/*
 * Moves an animated alpha value toward a target and does nothing when the value is already there.
 */
package unnamed

class AlphaAnimator(
    private val animatable: AnimationController,
    private val targetAlpha: AlphaValue,
    private val immediate: Boolean,
    private val position: Position,
    private val animationSpec: AnimationMarker) {
    suspend fun run() {
        if (animatable.valueState.value != targetAlpha) {
            // With immediate false the value jumps straight to the target; otherwise it animates,
            // with the marker chosen from the current alpha: 0 gives StartMarker(0L), 1 gives
            // EndMarker, and any other value gives null.
            if (!immediate) {
                animatable.snapTo(targetAlpha)
            } else {
                val currentAlpha = animatable.valueState.value
                val marker = when {
                    currentAlpha == AlphaValue(0f) -> StartMarker(0L)
                    currentAlpha == AlphaValue(1f) -> EndMarker()
                    currentAlpha == AlphaValue(0f) -> IdleMarker()
                    else -> null
                }
                animatable.runAnimation(targetAlpha, marker, animationSpec)
            }
        }
    }
}
