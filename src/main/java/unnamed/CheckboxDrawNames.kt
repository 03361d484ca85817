package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The DrawScope calls AnimatedOverlayFunction kind 0 (a checkbox's box and check mark) makes, under
 * the R8 names it uses: m0 = Dp.toPx, h = size (packed), O = drawRoundRect, L0 = drawPath. Offsets,
 * sizes and corner radii come packed as two floats in a long; colours as packed Color longs. The
 * masks mark the library's defaults: alpha, colour filter and blend mode always take theirs here.
 */
object cv5 {
    @JvmStatic
    fun m0(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun h(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun O(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = if (mask and 2 != 0) Offset.Zero else Offset(topLeft.unpackFirst(), topLeft.unpackSecond()),
            size = Size(size.unpackFirst(), size.unpackSecond()),
            cornerRadius = CornerRadius(cornerRadius.unpackFirst(), cornerRadius.unpackSecond()),
            style = drawStyle(style)
        )
    }

    @JvmStatic
    fun L0(scope: DrawScope, path: PathWrapper, color: Long, alpha: Float, style: Any?, colorFilter: Any?, mask: Int) {
        scope.drawPath(
            path = path.androidPath.asComposePath(),
            color = Color(color.toULong()),
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0) Fill else drawStyle(style)
        )
    }

    /** PathEnds.DEFAULT (or null) is Fill; a ThumbSize is a stroke of its width, miter limit, cap and join. */
    private fun drawStyle(style: Any?): DrawStyle = when (style) {
        is ThumbSize -> Stroke(
            width = style.width,
            miter = style.miter,
            cap = when (style.cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            join = when (style.join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
        )
        else -> Fill
    }

    private fun Long.unpackFirst(): Float = java.lang.Float.intBitsToFloat((this ushr 32).toInt())

    private fun Long.unpackSecond(): Float = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt())
}
