/*
 * A Compose modifier element for ToggleNode that holds an enabled flag and a configure callback.
 * create passes both to a new node, update rewrites them on an existing node, and configuration
 * builds a ToggleConfig from the flag and then lets the callback edit it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class ToggleElement(
    val configure: Function1<ToggleConfig, Unit>,
    val enabled: Boolean
) : ModifierNodeElement<ToggleNode>(), ModifierElementMarker {

    public override fun configuration(): ToggleConfig {
        var config = ToggleConfig()
        config.enabled = this.enabled
        // The callback runs after enabled is set, so it can read that value or override it.
        this.configure.invoke(config)
        return config
    }

    public override fun create(): ToggleNode = ToggleNode(this.enabled, false, this.configure)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val value: ToggleElement = other as? ToggleElement ?: return false
        // configure is compared by reference, so a new lambda instance makes two elements unequal,
        // and Compose then calls update on the node.
        if (this.enabled != value.enabled || this.configure !== value.configure) return false
        return true
    }

    public override fun update(node: ToggleNode) {
        node.enabled = this.enabled
        node.configure = this.configure
    }

    public override fun hashCode(): Int {
        return this.enabled.hashCode() * 31 + this.configure.hashCode()
    }
}
