package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * The node KeyedFactory builds: calls callback with the node's size each time a measure gives a
 * size other than the last one. lastValue is that size packed (width in the high 32 bits, height in
 * the low), so Int.MIN_VALUE in both halves means no size yet.
 */
class CallbackNode : Modifier.Node(), LayoutAwareModifierNode {
    lateinit var callback: NodeCallback
    var lastValue: Long = (Int.MIN_VALUE.toLong() shl 32) or (Int.MIN_VALUE.toLong() and 0xFFFFFFFFL)

    override fun onRemeasured(size: IntSize) {
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
        if (packed != lastValue) {
            callback.invoke(size)
            lastValue = packed
        }
    }
}
