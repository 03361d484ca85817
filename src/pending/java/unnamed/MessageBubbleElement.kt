/*
 * Describes a bubble modifier as a value that builds and refreshes a MessageBubbleNode. create
 * makes a node from the element's fields, and update copies a new element's fields onto an
 * existing node. update calls Preconditions2.invalidate only when the shape is a different
 * instance. equals and hashCode cover all six fields, so elements with equal values compare as the
 * same modifier.
 */
package unnamed

internal class MessageBubbleElement(
    val shape: BubbleShape,
    val brush: BorderStroke2?,
    val padding: BubblePadding?,
    val clipToBounds: Boolean,
    val insets: BubbleInsets,
    val sizeMode: FlowAction,
) : ModifierNodeElement<MessageBubbleNode>() {
    override fun create(): MessageBubbleNode {
        val node = MessageBubbleNode(brush, padding, false, clipToBounds, null, insets, sizeMode).also { it.bubbleShape = shape }
        return node
    }

    override fun update(node: MessageBubbleNode) {
        // Identity, not equals, decides whether the shape changed. This matches equals below,
        // which compares shape and sizeMode by reference.
        if (node.bubbleShape !== shape) {
            node.bubbleShape = shape
            Preconditions2.invalidate(node)
        }
        node.updateNode(brush, padding, false, clipToBounds, null, insets, sizeMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        val element = other as MessageBubbleElement
        return shape === element.shape && brush == element.brush && padding == element.padding &&
                clipToBounds == element.clipToBounds && insets == element.insets && sizeMode === element.sizeMode
    }

    override fun hashCode(): Int {
        var r = shape.hashCode() * 31
        r = (r + (brush?.hashCode() ?: 0)) * 31
        r = HashCodes.combine(HashCodes.combine((r + (padding?.hashCode() ?: 0)) * 31, 31, false), 31, clipToBounds)
        r = HashMixer.combineInt(insets.value, r, 31)
        return sizeMode.hashCode() + r
    }
}
