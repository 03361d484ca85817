/*
 * A Compose modifier element that copies its four values into a LayoutBoundsNode, both at create
 * and at update. equals and hashCode cover all four, so a change in any of them makes Compose call
 * update on the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutBoundsElement(
    val state: BoundsState,
    val itemProvider: CallbackHolder,
    val reverseLayout: Boolean,
    val orientation: AxisOrientation
) : ModifierNodeElement<LayoutBoundsNode>() {

    override fun create(): LayoutBoundsNode = LayoutBoundsNode().also {
        it.state = state
        it.itemProvider = itemProvider
        it.reverseLayout = reverseLayout
        it.orientation = orientation
    }

    override fun update(node: LayoutBoundsNode) {
        node.state = state
        node.itemProvider = itemProvider
        node.reverseLayout = reverseLayout
        node.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutBoundsElement) return false

        return state == other.state &&
            itemProvider == other.itemProvider &&
            reverseLayout == other.reverseLayout &&
            orientation == other.orientation
    }

    /**
     * Example: with state hash 1, itemProvider hash 2, reverseLayout false (1237) and orientation
     * hash 3, the result goes 1, then 33, then 2260, then 70063.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + itemProvider.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
