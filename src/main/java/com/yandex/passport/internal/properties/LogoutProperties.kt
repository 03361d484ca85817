/*
 * Holds the parameters of a logout request: the account uid, theme, source and two flags.
 * writeToParcel flattens them into a Parcel in a fixed order, and the CREATOR field is how Android
 * rebuilds the object from that Parcel.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLogoutProperties
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class LogoutProperties(
        override val uid: Uid,
        override val theme: PassportTheme,
        override val source: String?,
        override val isWhiteLabel: Boolean,
        override val canLogoutOnDevice: Boolean
) : PassportLogoutProperties, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The uid is non-null and written first. The theme is written by constant name, and the
     * booleans as 1 or 0 ints, so any reader must follow this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(source)
        dest.writeInt(if (isWhiteLabel) 1 else 0)
        dest.writeInt(if (canLogoutOnDevice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutProperties> = ParcelableCreator(17)
    }
}
