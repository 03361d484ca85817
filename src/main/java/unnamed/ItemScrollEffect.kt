/*
 * Scrolls the host by the given offset rounded to a whole value, then, only when animate is true,
 * passes the item rect to the host's item bounds requester. The scroll always runs before the
 * bounds request.
 */
package unnamed

import unnamed.textscroll.ScrollHost
import unnamed.textscroll.request
import unnamed.textscroll.scroll
import kotlin.math.ceil
import kotlin.math.floor
import androidx.compose.ui.geometry.Rect

internal class ItemScrollEffect(
    private val owner: ScrollHost,
    private val offset: Float,
    private val animate: Boolean,
    private val item: Rect
) {
    suspend operator fun invoke() {
        val scrollTransformer = owner.scrollTransformer
        // Rounds away from zero; NaN and infinities pass through unchanged
        val computedOffset = if (!offset.isNaN() && !offset.isInfinite()) {
            // For example, 2.3 becomes 3.0 and -2.3 becomes -3.0, while 0 takes the floor branch
            // and stays 0.
            if (offset > 0f) ceil(offset) else floor(offset)
        } else {
            offset
        }
        scrollTransformer.scroll(computedOffset)
        if (animate) {
            owner.itemState.boundsRequester.request(item)
        }
    }
}
