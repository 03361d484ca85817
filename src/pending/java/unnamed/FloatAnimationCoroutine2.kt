/*
 * Animates from 0 to targetValue with animationSpec, passing frames to a CaseLambda that wraps
 * onUpdate and the scope.
 */
package unnamed

class FloatAnimationCoroutine2(
    private val targetValue: Float,
    private val animationSpec: ResultConverter,
    private val onUpdate: FloatValue
) {

    suspend fun invoke(scope: UpdateScope) {
        val value = CaseLambda(onUpdate, scope, 29)
        ReflectionHolder.animate(0.0f, targetValue, animationSpec = animationSpec, block = value)
    }
}
