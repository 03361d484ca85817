/*
 * Compose element that carries an optional two-argument callback, passing it to a new
 * ModifierNode2 on create and replacing it on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierNodeElement2<T, V>(
    private val modifier: ((T, V) -> Unit)?
) : ModifierNodeElement<ModifierNode2<T, V>>() {

    override fun create(): ModifierNode2<T, V> = ModifierNode2(modifier)

    override fun update(node: ModifierNode2<T, V>) {
        node.modifier = modifier
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElement2<*, *>) return false
        // Callbacks are compared by reference, so a new lambda instance counts as a different
        // element.
        return modifier === other.modifier
    }

    override fun hashCode(): Int = modifier?.hashCode() ?: 0
}
