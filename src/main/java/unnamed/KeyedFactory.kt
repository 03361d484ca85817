/*
 * Compose modifier element that creates and refreshes a CallbackNode holding the given callback,
 * resetting the node's lastValue to the same sentinel on both create and update. Two elements are
 * equal only when they hold the identical callback instance.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedFactory(
    @JvmField val key: NodeCallback,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = CallbackNode()
        node.callback = key
        // both packed 32-bit halves start at Int.MIN_VALUE
        node.lastValue = -9223372034707292160L
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedFactory) return false
        val otherKey = other.key
        // Equality is by reference, so two distinct callback objects with equal contents still
        // count as different, and Compose then calls update for the new element.
        return key === otherKey
    }

    override fun update(node: Modifier.Node) {
        val callbackNode = node as CallbackNode
        callbackNode.callback = key
        callbackNode.lastValue = -9223372034707292160L
    }

    /**
     * Hashing the key is consistent with reference equality because the same instance always
     * yields the same hash code.
     */
    override fun hashCode(): Int = key.hashCode()
}
