package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/**
 * Options of registration through a social network. The only call site passes two nulls, so the
 * field types are guesses: an account uid and a message to show.
 */
data class SocialRegistrationProperties(
    val uid: Uid?,
    val message: String?
) : Parcelable {

    // A presence flag comes before the uid: 1 when it follows, 0 when it is null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uid.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0
}
