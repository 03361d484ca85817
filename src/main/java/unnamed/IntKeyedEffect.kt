/*
 * Compose modifier element that creates or updates an EffectProperties node, setting keyIndex from
 * value and alpha to 1.0. Equality compares only value, and hashCode adds the constant alpha, so
 * equal elements hash alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class IntKeyedEffect(
    val value: Int
) : ModifierNodeElement<EffectProperties>() {

    override fun create(): EffectProperties {
        val properties = EffectProperties()
        properties.keyIndex = value
        properties.alpha = 1.0f
        return properties
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is IntKeyedEffect) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return SharedUtils.hashValue(value) * 31 + 1.0f.hashCode()
    }

    /**
     * Resets alpha to 1.0 on reuse as well, matching create.
     */
    override fun update(node: EffectProperties) {
        node.keyIndex = value
        node.alpha = 1.0f
    }
}
