package unnamed

import android.util.SparseArray

/**
 * A node of the codepoint lookup tree TranslatorManager's emoji constructor builds: children by
 * codepoint, and the emoji whose sequence ends here.
 */
class EmojiNode(capacity: Int = 1) {
    val children = SparseArray<EmojiNode>(capacity)
    var data: EmojiEntry? = null

    fun get(codepoint: Int): EmojiNode? = children.get(codepoint)

    /** Adds entry's codepoints start..end below this node; the node of the last one keeps entry. */
    fun put(entry: EmojiEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        var node = get(codepoint)
        if (node == null) {
            node = EmojiNode()
            children.put(codepoint, node)
        }
        if (end > start) {
            node.put(entry, start + 1, end)
        } else {
            node.data = entry
        }
    }
}
