/*
 * Compose modifier element that creates a ConfigNode holding config and later reassigns config on
 * the existing node; equality and hash use config alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigElement(
    val config: SymbolConfig,
) : ModifierNodeElement<ConfigNode>() {

    override fun create(): ConfigNode {
        val node = ConfigNode()
        node.config = config
        return node
    }

    override fun update(node: ConfigNode) {
        node.config = config
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConfigElement) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
