/*
 * Describes a border modifier for Compose: create builds a BorderModifierNode from the held brush
 * and shape, and update copies them onto an existing node together with a width of 1.0f,
 * invalidating the node's draw cache once for each field that differs.
 */
package unnamed

import androidx.compose.ui.Modifier

class BorderModifierElement(
    val brush: SampleSink,
    val shape: Shape
) : ModifierNodeElement() {

    override fun create(): Modifier.Node {
        return BorderModifierNode(brush, shape)
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is BorderModifierElement && Dp.b(1.0f, 1.0f) && brush == other.brush && shape == other.shape)
    }

    override fun update(node: Modifier.Node) {
        val d = node as BorderModifierNode

            val width = d.width
            val u = d.drawWithCacheModifierNode
        if (!Dp.b(width, 1.0f)) {
            d.width = 1.0f
            u.invalidateDrawCache()
        }

        val oldBrush = d.brush
        if (oldBrush != brush) {
            d.brush = brush
            u.invalidateDrawCache()
        }

        val oldShape = d.shape
        if (oldShape != shape) {
            d.shape = shape
            u.invalidateDrawCache()
            // Only a shape change also passes the node to DividerHelper.invalidateNode.
            DividerHelper.invalidateNode(d)
        }
    }

    /**
     * Hashes the same three parts that equals compares: the constant width, then brush, then
     * shape.
     */
    override fun hashCode(): Int {
        val i = 1.0f.hashCode() * 31
        val i1 = (brush.hashCode() + i) * 31
        return shape.hashCode() + i1
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=" + Dp.c(1.0f) + ", brush=" + brush + ", shape=" + shape + ")"
    }
}
