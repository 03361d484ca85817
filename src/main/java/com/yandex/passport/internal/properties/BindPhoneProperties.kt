/*
 * Holds the phone-binding options for one account: theme, uid, an optional number, an editability
 * flag and optional WebAmProperties. They are written to a Parcel in that order, and the class
 * serves as both BindPhoneParams and AuthProperties.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.BindPhoneParams
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.AuthProperties
import com.yandex.passport.internal.entities.PropertiesCreator
import com.yandex.passport.internal.entities.Uid

data class BindPhoneProperties(
    override val theme: Theme,
    val uid: Uid,
    val phoneNumber: String?,
    val isPhoneEditable: Boolean,
    val webAmProperties: WebAmProperties?
) : Parcelable, BindPhoneParams, AuthProperties {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        // phoneNumber may be null and is written as null.
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (isPhoneEditable) 1 else 0)
        // The nullable nested object is preceded by a presence int. 0 means nothing follows, and 1
        // means its fields follow, so a reader has to check this int first.
        if (webAmProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webAmProperties.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindPhoneProperties> = PropertiesCreator(15)
    }
}
