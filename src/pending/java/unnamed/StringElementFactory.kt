/*
 * Puts text on a TextHolderItem node in create and again in update; equality compares only text,
 * so Compose skips update for an equal string.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StringElementFactory(
    val text: String,
) : ModifierNodeElement<TextHolderItem>() {
    override fun create(): TextHolderItem {
        val node = TextHolderItem()
        node.text = text
        return node
    }

    override fun update(node: TextHolderItem) {
        node.text = text
    }

    override fun equals(other: Any?): Boolean =
        other is StringElementFactory && text == other.text

    override fun hashCode(): Int = text.hashCode()
}
