/*
 * Modifier element that carries a painter, alignment and content scale into a ContentPainterNode,
 * with alpha fixed at 1. create builds a fresh node from these values, and update copies them onto
 * a reused node. update redoes measurement only when the painter's intrinsic size changed, but
 * always redraws. equals and hashCode decide when update is needed.
 */
package unnamed

internal class ContentPainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: RecognitionProbe
) : ModifierNodeElement<ContentPainterNode>() {
    override fun create(): ContentPainterNode {
        val node = ContentPainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1f
        return node
    }

    override fun update(node: ContentPainterNode) {
        // Read before the painter is replaced, since afterwards the node would be comparing the
        // new painter with itself.
        val shouldInvalidateMeasure = node.painter.intrinsicSize != painter.intrinsicSize
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1f
        if (shouldInvalidateMeasure) {
            CoroutineFlows.invalidateMeasurement(node)
        }
        ClipUtils.invalidateDraw(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + 1f.hashCode()
        result = 31 * result + (null?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // The painter is compared by identity, so an equal but distinct painter instance still
        // counts as a change.
        if (painter !== other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        if (1f != 1f) return false
        return true
    }

    override fun toString(): String =
        "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null)"
}
