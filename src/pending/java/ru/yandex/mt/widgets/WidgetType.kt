/*
 * Describes a widget as a Parcelable value: an integer type, a count, a weight, an alpha and a
 * visibility flag. The one-argument constructor gives count 1, weight 0, alpha 0 and not visible.
 * equals compares all five fields, using compareTo for the floats. hashCode folds the same five in
 * the same order, adding the visibility hash last.
 */
package ru.yandex.mt.widgets

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.base.j_2
import f6.StringHelper
import o.IntHelper
import ot.HashHelper

class WidgetType(
    @JvmField val type: Int,
    @JvmField val count: Int,
    @JvmField val weight: Float,
    @JvmField val alpha: Float,
    @JvmField val visible: Boolean,
) : Parcelable {

    constructor(type: Int) : this(type, 1, 0f, 0f, false)

    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The type goes out as the string from StringHelper.nameOf, not as an int. The creator
            // must read a string first, then count, weight, alpha and a 1 or 0 flag.
            writeString(StringHelper.nameOf(type))
            writeInt(count)
            writeFloat(weight)
            writeFloat(alpha)
            writeInt(if (visible) 1 else 0)
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WidgetType) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (count != other.count) {
            return false
        }
        // Float compareTo treats NaN as equal to itself and 0f as different from -0f.
        if (weight.compareTo(other.weight) != 0) {
            return false
        }
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }
        return visible == other.visible
    }

    override fun hashCode(): Int {
        val result = IntHelper.hashOf(type) * 31
        val withCount = HashHelper.combineInt(count, result, 31)
        val withWeight = StringHelper.combineFloat(weight, withCount, 31)
        val withAlpha = StringHelper.combineFloat(alpha, withWeight, 31)
        return visible.hashCode() + withAlpha
    }

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = j_2(20) as Parcelable.Creator<WidgetType>
    }
}
