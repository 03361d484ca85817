/*
 * Holds a start and an end inset and passes them to an InsetModifierNode: b builds a new node with
 * both values and f overwrites them on a node it is given.
 */
package unnamed

internal class ModifierNodeElement2(
    @JvmField val insetStart: Float,
    @JvmField val insetEnd: Float,
) : an9() {

    override fun b(): um9 {
        val node = InsetModifierNode()
        node.insetStart = this.insetStart
        node.insetEnd = this.insetEnd
        return node
    }

    override fun f(um: um9) {
        val node = um as InsetModifierNode
        node.insetStart = this.insetStart
        node.insetEnd = this.insetEnd
    }

    override fun hashCode(): Int {
        // Computed as 31 times the start hash plus the end hash, from the same two fields that
        // equals compares.
        val start = this.insetStart.hashCode() * 31
        return this.insetEnd.hashCode() + start
    }

    /**
     * Both insets are compared with dpEquals, and hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ModifierNodeElement2) {
            val otherStart = other.insetStart
            if (dpEquals(this.insetStart, otherStart) && dpEquals(this.insetEnd, other.insetEnd)) {
                return true
            }
        }
        return false
    }
}
