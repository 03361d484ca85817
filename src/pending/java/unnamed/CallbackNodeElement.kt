/*
 * Modifier element that creates a RectangleNode from a callback and, on update, replaces the
 * node's content with the current callback.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class CallbackNodeElement(
    val factory: () -> Unit,
) : ModifierNodeElement<RectangleNode>() {

    override fun create() = RectangleNode(factory)

    override fun update(node: RectangleNode) {
        node.content = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNodeElement) {
            return false
        }
        // Lambdas are compared by reference, so a lambda recreated on recomposition counts as a
        // new element and triggers update.
        return factory === other.factory
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }
}
