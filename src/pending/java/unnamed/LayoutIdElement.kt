/*
 * Compose element that creates a LayoutIdNode holding layoutId and copies that id onto an existing
 * node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class LayoutIdElement(
    private val layoutId: String
) : ModifierNodeElement<LayoutIdNode>() {

    override fun create(): LayoutIdNode = LayoutIdNode().apply { this.layoutId = this@LayoutIdElement.layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }
}
