/*
 * Compose modifier element that builds an ActionFragment with the value as presenter, and on
 * update reassigns it and passes the node to Preconditions2.invalidate.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import unnamed.smallkt.Value

class PresenterNodeElement(val value: Value) : ModifierNodeElement<ActionFragment>() {

    override fun create(): ActionFragment {
        val node = ActionFragment()
        node.presenter = value
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresenterNodeElement) return false
        val otherValue = other.value
        // Equality compares the value by reference, so two elements wrapping equal but distinct
        // values count as different and trigger update.
        if (this.value !== otherValue) return false
        return true
    }

    override fun update(node: ActionFragment) {
        node.presenter = value
        Preconditions2.invalidate(node)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
