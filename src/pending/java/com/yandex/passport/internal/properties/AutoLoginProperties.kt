/*
 * Holds an auto-login request: an account filter, a theme, an Int mode and an optional message.
 * The mode is passed through ModeConverter both when the object is printed and when it is written
 * to a Parcel.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import modes.ModeConverter
import com.yandex.passport.api.AutoLoginParams
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.PropertiesCreator

data class AutoLoginProperties(
    override val filter: Filter,
    override val theme: Theme,
    override val mode: Int,
    override val message: String?
) :
    Parcelable,
    AutoLoginParams {

    // The mode is kept as an int, so it is printed through its converter.
    override fun toString(): String =
        "AutoLoginProperties(filter=$filter, theme=$theme, mode=${ModeConverter.toModeString(mode)}, message=$message)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The filter writes its own fields inline, at the start of the parcel.
        filter.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        // The Int mode is written as the string that ModeConverter.toModeName returns, not as a
        // number. A reader must therefore expect a string in this slot.
        parcel.writeString(ModeConverter.toModeName(mode))
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginProperties> = PropertiesCreator(14)
    }
}
