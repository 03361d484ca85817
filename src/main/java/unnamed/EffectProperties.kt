/*
 * A layout modifier node that tightens the incoming constraints to an exact fraction of their
 * maximum on the chosen axes, measures the child with them and places it at the origin at its
 * measured size; keyIndex and alpha are mutable and read anew on each measure.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The node of IntKeyedEffect: fills a fraction (alpha) of the incoming maximum size along the axes
 * keyIndex names: 0 the height, 1 the width, 2 both. An unbounded axis keeps its constraints.
 */
class EffectProperties : Modifier.Node(), LayoutModifierNode {
    @JvmField
    var keyIndex: Int = 0

    @JvmField
    var alpha: Float = 1.0f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minWidth: Int
        val maxWidth: Int
        // Only keyIndex 0 leaves the width alone, so any value other than 0 or 1 fits both axes.
        if (constraints.hasBoundedWidth && keyIndex != 0) {
            // With maxWidth 400 and alpha 0.5 this gives 200; alpha 1.5 gives 600, clamped to 400,
            // and equal min and max make the width exact.
            val width = (constraints.maxWidth * alpha).roundToInt().coerceIn(constraints.minWidth, constraints.maxWidth)
            minWidth = width
            maxWidth = width
        } else {
            minWidth = constraints.minWidth
            maxWidth = constraints.maxWidth
        }
        val minHeight: Int
        val maxHeight: Int
        if (constraints.hasBoundedHeight && keyIndex != 1) {
            val height = (constraints.maxHeight * alpha).roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            minHeight = height
            maxHeight = height
        } else {
            minHeight = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
