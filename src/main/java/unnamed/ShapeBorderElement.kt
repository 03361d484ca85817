/*
 * Describes a modifier that creates and updates a BorderNode from four values. create builds a
 * fresh node, while update copies the values into an existing node and flags it with needsUpdate.
 * equals and hashCode decide when the element counts as unchanged.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ShapeBorderElement(
    val filled: Boolean,
    val shape: Function0<Any?>,
    val brush: PullToRefreshState,
    val borderWidth: Float
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return BorderNode(filled, shape, brush, borderWidth)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ShapeBorderElement) {
            // shape is compared by identity, so a new lambda instance with the same body makes the
            // two elements unequal.
            if (filled == other.filled && shape === other.shape &&
                brush == other.brush && DpMath.areEqual(borderWidth, other.borderWidth)
            ) {
                return true
            }
        }
        return false
    }

    override fun update(node: Modifier.Node) {
        val borderNode = node as BorderNode
        borderNode.shape = shape
        borderNode.needsUpdate = true
        borderNode.brush = brush
        borderNode.borderWidth = borderWidth
        val current = borderNode.filled
        // filled is read before it is overwritten, so a job is launched only on a real change.
        // Going from false to true launches one job in the node's scope; an unchanged true
        // launches none.
        if (current != filled) {
            borderNode.filled = filled
            CoroutineLaunchers.launchJob(
                borderNode.coroutineScope,
                null,
                0,
                NodeLaunchLambda(7, null, borderNode),
                3
            )
        }
    }

    override fun hashCode(): Int {
        val a = HashCodes.combine(filled.hashCode() * 31, 31, true)
        val i = (shape.hashCode() + a) * 31
        val i1 = (brush.hashCode() + i) * 31
        return borderWidth.hashCode() + i1
    }
}
