@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The node of ShapeBorderElement, the pull-to-refresh of InteropUtils.ToggleContent (material3's
 * pull-to-refresh node): a downward drag of the nested scroll pulls the indicator, whose progress
 * goes to [brush]; releasing past [borderWidth] dp calls [shape] (the refresh). While [filled]
 * (refreshing) the indicator rests at the threshold and drags are not taken. [needsUpdate] says
 * whether pulling is enabled.
 */
class BorderNode(
    @JvmField var filled: Boolean,
    @JvmField var shape: Function0<Any?>,
    @JvmField var brush: PullToRefreshState,
    @JvmField var borderWidth: Float,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, NestedScrollConnection {

    @JvmField
    var needsUpdate: Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = false

    private val nestedScrollNode = nestedScrollModifierNode(this, null)

    private var verticalOffset by mutableFloatStateOf(0f)
    private var distancePulled by mutableFloatStateOf(0f)

    // The indicator follows the finger at half speed.
    private val adjustedDistancePulled: Float
        get() = distancePulled * 0.5f

    private val thresholdPx: Int
        get() = (borderWidth * currentValueOf(LocalDensity).density).roundToInt()

    private val progress: Float
        get() = adjustedDistancePulled / thresholdPx

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch { brush.snapTo(if (filled) 1f else 0f) }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        when {
            brush.isAnimating -> Offset.Zero
            !needsUpdate -> Offset.Zero
            // An upward drag first takes back what was pulled.
            source == NestedScrollSource.UserInput && available.y < 0 -> consumeAvailableOffset(available)
            else -> Offset.Zero
        }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        when {
            brush.isAnimating -> Offset.Zero
            !needsUpdate -> Offset.Zero
            source == NestedScrollSource.UserInput -> {
                val newOffset = consumeAvailableOffset(available)
                coroutineScope.launch { brush.snapTo(verticalOffset / thresholdPx) }
                newOffset
            }
            else -> Offset.Zero
        }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, onRelease(available.y))

    private fun consumeAvailableOffset(available: Offset): Offset {
        val y = if (filled) {
            0f
        } else {
            val newOffset = (distancePulled + available.y).coerceAtLeast(0f)
            val dragConsumed = newOffset - distancePulled
            distancePulled = newOffset
            verticalOffset = calculateVerticalOffset()
            dragConsumed
        }
        return Offset(0f, y)
    }

    private suspend fun onRelease(velocity: Float): Float {
        if (filled) return 0f
        if (adjustedDistancePulled > thresholdPx) {
            shape.invoke()
        }
        animateToHidden()
        // A fling without a pull, or an upward one, is left to the list.
        val consumed = when {
            distancePulled == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }
        distancePulled = 0f
        return consumed
    }

    // Past the threshold the pull meets a growing resistance, capped at twice the threshold.
    private fun calculateVerticalOffset(): Float = when {
        adjustedDistancePulled <= thresholdPx -> adjustedDistancePulled
        else -> {
            val overshootPercent = abs(progress) - 1.0f
            val linearTension = overshootPercent.coerceIn(0f, 2f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            thresholdPx + thresholdPx * tensionPercent
        }
    }

    /** Brings the indicator to rest at the threshold (refreshing). */
    suspend fun animateToThreshold() {
        brush.animateToThreshold()
        distancePulled = thresholdPx.toFloat()
        verticalOffset = thresholdPx.toFloat()
    }

    /** Hides the indicator (not refreshing). */
    suspend fun animateToHidden() {
        brush.animateToHidden()
        distancePulled = 0f
        verticalOffset = 0f
    }
}
