/*
 * A Coil target that puts the loaded drawable into a Material Chip's icon instead of a view's
 * image. Two targets that wrap the same Chip compare equal and hash alike.
 */
package com.yandex.passport.internal.utils

import android.graphics.drawable.Drawable
import coil.target.GenericViewTarget
import com.google.android.material.chip.Chip

class ChipIconTarget(
    val chip: Chip
) : GenericViewTarget<Chip>() {

    override val view: Chip
        get() = chip

    override var drawable: Drawable?
        get() = chip.chipIcon
        set(value) {
            chip.chipIcon = value
        }

    override fun equals(other: Any?) = other is ChipIconTarget && this.chip == other.chip

    override fun hashCode() = chip.hashCode()
}
