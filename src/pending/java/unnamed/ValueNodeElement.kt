/*
 * Modifier element that copies its integer into a MutableNode and always sets the node's flag, on
 * creation and on update alike.
 */
package unnamed

internal class ValueNodeElement(val value: Int) : ModifierNodeElement<MutableNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherModifier = other as? ValueNodeElement
        return if (otherModifier != null) {
            value == otherModifier.value
        } else {
            false
        }
    }

    /**
     * Only value varies, so the constant true term keeps this consistent with equals, which
     * compares value alone.
     */
    override fun hashCode(): Int {
        return 31 * JsonHelper.hash(value) + true.hashCode()
    }

    override fun newNode(): MutableNode {
        val node = MutableNode()
        node.value = value
        node.flag = true
        return node
    }

    override fun updateNode(node: MutableNode) {
        node.value = value
        node.flag = true
    }
}
