@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.checkbox

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.CheckboxTokens
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp

// Material3 calls of the tri-state checkbox and the menu item in TextRowHelper, in the raw forms
// its Java passes: Dp as Float, Color as Long, Role as its Int.

/** material3 ripple(bounded, radius, color); a set bit of [mask] (0 bounded, 1 radius, 2 color) keeps the default. */
object ShapeFactory {
    @JvmStatic
    fun create(radius: Float, mask: Int, color: Long, bounded: Boolean): IndicationNodeFactory = ripple(
        bounded = if (mask and 1 == 0) bounded else true,
        radius = if (mask and 2 == 0) Dp(radius) else Dp.Unspecified,
        color = if (mask and 4 == 0) Color(color.toULong()) else Color.Unspecified
    )
}

object ToggleableModifiers {
    /** Modifier.triStateToggleable without an interaction source of its own. */
    @JvmStatic
    fun triStateToggleable(
        state: ToggleableState, indication: Indication?, enabled: Boolean, role: ShapeFactory2,
        onClick: Function0<Unit>
    ): Modifier = Modifier.triStateToggleable(state, null, indication, enabled, toRole(role.value), onClick)

    private fun toRole(value: Int): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> throw IllegalArgumentException("Role $value")
    }
}

/** The checkbox's state-layer size, as a Dp's Float value. */
object Sizes {
    @JvmField
    val SIZE: Float = CheckboxTokens.StateLayerSize.value
}
