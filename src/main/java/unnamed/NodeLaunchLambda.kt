package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine a modifier node launches on its own scope; kind 7 (the only one built, by
 * ShapeBorderElement.update) moves a BorderNode's indicator to where its refreshing flag says:
 * to the threshold while refreshing, hidden otherwise.
 */
class NodeLaunchLambda(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val node: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val borderNode = node as BorderNode
                if (!borderNode.filled) {
                    borderNode.animateToHidden()
                } else {
                    borderNode.animateToThreshold()
                }
            }
            else -> throw IllegalStateException("NodeLaunchLambda kind $kind is not built")
        }
    }
}
