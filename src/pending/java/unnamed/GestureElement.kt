/*
 * A Compose modifier element that builds a GestureNode and, on update, pushes the mode, the
 * completion flag and the pointer input into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class GestureElement(
    val mode: Int,
    val isSignalCompletion: Boolean,
    val pointerInput: Function2<Any?, Any?, Any?>,
    val key: Any
) : ModifierNodeElement<GestureNode>() {

    override fun create(): GestureNode {
        return GestureNode(mode, isSignalCompletion, pointerInput)
    }

    override fun update(node: GestureNode) {
        node.setMode(mode)
        node.setSignalCompletion(isSignalCompletion)
        node.setPointerInput(pointerInput)
    }

    /**
     * Compose calls update only when the new element is not equal to the old one. Because
     * pointerInput is not compared, a new handler with the same mode, flag and key never reaches
     * the node, while changing key forces it through.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as GestureElement
        return mode == other.mode &&
            isSignalCompletion == other.isSignalCompletion &&
            key == other.key
    }

    // The pointer input handler is left out of equality and hashing.
    override fun hashCode(): Int {
        return (IntHashes.hash(mode) * 31 + isSignalCompletion.hashCode()) * 31 + key.hashCode()
    }
}
