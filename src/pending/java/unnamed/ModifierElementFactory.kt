/*
 * Carries one ModifierValue into a ValueModifierNode, set in create and overwritten in update.
 * Equality and hashCode use only modifierValue, so Compose calls update only when that value
 * changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ModifierElementFactory(
    val modifierValue: ModifierValue,
) : ModifierNodeElement<ValueModifierNode>() {
    override fun create(): ValueModifierNode {
        val node = ValueModifierNode()
        node.value = modifierValue
        return node
    }

    override fun update(node: ValueModifierNode) {
        node.value = modifierValue
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ModifierElementFactory && modifierValue == other.modifierValue)

    override fun hashCode(): Int = modifierValue.hashCode()
}
