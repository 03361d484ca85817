/*
 * Describes a Compose modifier element that carries an alignment and a flag into a ValueHolder5
 * node: create builds a new node holding both values, update copies them onto an existing node,
 * and equals and hashCode compare those same two fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierElement(
    val node: androidx.compose.ui.Alignment,
    val flag: Boolean
) : ModifierNodeElement<ValueHolder5>() {

    public override fun create(): ValueHolder5 {
        var value = ValueHolder5()
        value.source = node
        value.enabled = flag
        return value
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val value = other as? ModifierElement ?: return false
        if (this.node != value.node || this.flag != value.flag) return false
        return true
    }

    public override fun update(target: ValueHolder5) {
        target.source = node
        target.enabled = flag
    }

    public override fun hashCode(): Int = node.hashCode() * 31 + flag.hashCode()
}
