/*
 * Carries a uid with service and brand strings and writes them into a Parcel in that order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

public data class TryAddPlusDeviceProperties(
    val uid: Uid,
    val service: String,
    val brand: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The uid's own encoding comes first, then service, then brand, and the reader must follow
        // this sequence.
        uid.writeToParcel(parcel, flags)
        parcel.writeString(service)
        parcel.writeString(brand)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TryAddPlusDeviceProperties> = PropertiesParcelCreator(2)
    }
}
