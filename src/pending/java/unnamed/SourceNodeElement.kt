/*
 * Modifier element that creates a SourceNode holding a position callback and, on update, replaces
 * the node's callback only when a different lambda instance arrives.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class SourceNodeElement(
    val source: (PxPosition) -> Unit,
) : ModifierNodeElement<SourceNode>() {

    override fun create() = SourceNode().apply {
        source = this@SourceNodeElement.source
    }

    override fun update(node: SourceNode) {
        // Uses the same reference comparison as equals, so an unchanged lambda skips the
        // assignment.
        if (source !== node.source) {
            node.source = source
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SourceNodeElement) {
            return false
        }
        return other.source === source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
