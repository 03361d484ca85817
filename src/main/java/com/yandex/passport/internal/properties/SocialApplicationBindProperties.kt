/*
 * Describes binding a social application to an account through a filter, a theme, an optional uid,
 * an application name and an optional client id. writeToParcel flattens these into a Parcel in a
 * fixed order, and CREATOR rebuilds the object from it.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportSocialApplicationBindProperties
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SocialApplicationBindProperties(
        override val filter: Filter,
        override val theme: PassportTheme,
        override val uid: Uid?,
        override val applicationName: String,
        override val clientId: String?
) : PassportSocialApplicationBindProperties, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        filter.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        // The uid is nullable and parcels itself as an object, so a 0 or 1 presence int comes
        // first. A null uid writes only the 0.
        if (uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uid.writeToParcel(dest, flags)
        }
        // Plain strings go through writeString, which also carries a null clientId, so these need
        // no marker.
        dest.writeString(applicationName)
        dest.writeString(clientId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialApplicationBindProperties> = ParcelableCreator(18)
    }
}
