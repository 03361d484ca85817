/*
 * Describes an authorization URL request for one account, with its return URL, tld and extra
 * analytics pairs, all written to a Parcel.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.PropertiesCreator
import com.yandex.passport.internal.entities.Uid

data class AuthorizationUrlProperties(
    val uid: Uid,
    val returnUrl: String,
    val tld: String,
    val analyticsParams: Map<String, String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        parcel.writeString(returnUrl)
        parcel.writeString(tld)
        // The map is written as a count followed by that many key/value string pairs, in iteration
        // order. For example, two entries write 2, k1, v1, k2, v2, and an empty map writes only 0.
        parcel.writeInt(analyticsParams.size)
        for (entry in analyticsParams) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationUrlProperties> = PropertiesCreator(13)
    }
}
