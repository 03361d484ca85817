/*
 * Holds optional URL overrides: one general override and one per location. Each nullable part goes
 * into the Parcel behind a presence flag, so that null survives the round trip.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLocation
import com.yandex.passport.internal.network.UrlOverride

public data class UpdateableProperties(

    // url overrides
    val urlOverride: UrlOverride?,
    val locationsUrlOverride: LinkedHashMap<PassportLocation, UrlOverride>?,

 ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows, while a flag of 1 means the override's own
        // encoding follows.
        if (this.urlOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.urlOverride.writeToParcel(parcel, flags)
        }
        // The map gets the same 0 or 1 flag, then its size, then each location's encoding followed
        // by its override.
        if (locationsUrlOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationsUrlOverride.size)
            // LinkedHashMap keeps insertion order, so entries are written in the order they were
            // added.
            locationsUrlOverride.forEach {
                it.key.writeToParcel(parcel, flags)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateableProperties> = PropertiesParcelCreator(4)
    }

}
