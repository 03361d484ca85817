/*
 * Modifier element that creates a ToggleNode around block and, on update, only swaps the node's
 * block; equality is by the block's identity, so a new lambda counts as a changed element.
 */
package unnamed

import androidx.compose.ui.Modifier

public class ConfigurableElement(val block: Function1<ToggleConfig, Unit>) : an9(), ModifierElementMarker {
    override fun createNode(): Modifier.Node {
        return ToggleNode(false, true, block)
    }

    override fun updateNode(node: Modifier.Node) {
        val toggleNode = node as ToggleNode
        toggleNode.q = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableElement) return false
        val that = other as ConfigurableElement
        return block === that.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun buildProperties(): ToggleConfig {
        val config = ToggleConfig()
        // Defaults c false and d true are set first, so the block can override them.
        config.c = false
        config.d = true
        block.invoke(config)
        return config
    }
}
