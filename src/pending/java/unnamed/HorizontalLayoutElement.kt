/*
 * Modifier element for a HorizontalLayoutNode whose orientation is always horizontal. create
 * builds the node from alignment, shrink, enabledFlag and padding. update copies these values onto
 * an existing node and records whether alignment, orientation or enabledFlag differed. It passes
 * that flag to updateState. Padding is always copied but does not mark a change by itself.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

private data class HorizontalLayoutElement<out T>(
    private val alignment: Alignment,
    private val shrink: Boolean,
    private val enabledFlag: Boolean?,
    private val padding: PaddingValues?,
) : ModifierNodeElement<HorizontalLayoutNode>() {

    override fun create(): HorizontalLayoutNode = HorizontalLayoutNode(UiHelpers.DEFAULT_FORMAT, shrink, null, Orientation.Horizontal).apply {
        alignment = this@HorizontalLayoutElement.alignment
        orientation = Orientation.Horizontal
        enabledFlag = this@HorizontalLayoutElement.enabledFlag
        padding = this@HorizontalLayoutElement.padding
    }

    override fun update(node: HorizontalLayoutNode) {
        with(node) {
            this.padding = this@HorizontalLayoutElement.padding
            var changed: Boolean
            if (this.alignment != this@HorizontalLayoutElement.alignment) {
                this.alignment = this@HorizontalLayoutElement.alignment
                // A new alignment also notifies the node, passing the current padding, before the
                // change flag is set.
                onAlignmentChanged(this@HorizontalLayoutElement.padding)
                changed = true
            } else {
                changed = false
            }
            if (this.orientation != Orientation.Horizontal) {
                this.orientation = Orientation.Horizontal
                changed = true
            }
            if (this.enabledFlag != this@HorizontalLayoutElement.enabledFlag) {
                this.enabledFlag = this@HorizontalLayoutElement.enabledFlag
                changed = true
            }
            // changed is true when alignment, orientation or enabledFlag differed; shrink is
            // passed through on every update.
            updateState(this.format, this@HorizontalLayoutElement.shrink, null, Orientation.Horizontal, changed)
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier; orientation is a constant, so it adds
        // the same amount for every element.
        return (((((((((alignment.hashCode() * 31) + Orientation.Horizontal.hashCode()) * 31) +
                shrink.hashCode()) * 31) +
                (enabledFlag?.hashCode() ?: 0)) *
                923521) + (padding?.hashCode() ?: 0)))
    }
}
