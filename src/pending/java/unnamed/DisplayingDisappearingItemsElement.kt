/*
 * Supplies the Compose modifier element that creates and updates a node tied to one animator.
 * Element equality is animator identity, so a new element with the same animator leaves the node
 * untouched, while a different animator takes the node over through update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisplayingDisappearingItemsElement(val animator: DisplayingDisappearingItemsAnimator) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    public override fun create(): DisplayingDisappearingItemsNode {
        val node = DisplayingDisappearingItemsNode()
        node.animator = this.animator
        return node
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Identity is used rather than equals on the animator, and hashCode uses the animator's
        // hash, so equal elements hash alike.
        return other is DisplayingDisappearingItemsElement && this.animator === other.animator
    }

    // Hands the node over to the new animator, but only while the node is attached
    public override fun update(node: DisplayingDisappearingItemsNode) {
        // The old animator is released and reset to firstIndex -1 with no previous state before
        // the new animator is pointed at this node.
        val current = node.animator
        val other = this.animator
        if (current != other && node.node.isAttached) {
            val previous = node.animator
            previous.release()
            previous.previousState = null
            previous.firstIndex = -1
            other.displayingNode = node
            node.animator = other
        }
    }

    public override fun hashCode(): Int = this.animator.hashCode()

    public override fun toString(): String = "DisplayingDisappearingItemsElement(animator=" + this.animator + ")"
}
