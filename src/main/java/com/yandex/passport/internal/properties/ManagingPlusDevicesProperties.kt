/*
 * Holds the theme, uid, service, brand and a force-show flag for managing plus devices. The object
 * can be parcelled directly or wrapped in a Bundle.
 */
package com.yandex.passport.internal.properties

import androidx.core.os.bundleOf
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.ParcelCreator
import com.yandex.passport.internal.entities.Uid

/**
 * Properties for the plus devices managing flow.
 */
public data class ManagingPlusDevicesProperties(
    val theme: Theme,
    val uid: Uid,
    val service: String,
    val brand: String,
    val isForceShowManagingPlusDevices: Boolean
) : Parcelable {
    public fun toBundle(): Bundle {
        // The object sits under one fixed key, so the receiving side must read it back with
        // exactly this key.
        return bundleOf("key_managing_plus_devices_properties" to this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The theme goes in by enum name and the uid by its own encoding, and both must be read
        // back in this order.
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        parcel.writeString(service)
        parcel.writeString(brand)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isForceShowManagingPlusDevices) 1 else 0)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ManagingPlusDevicesProperties> = ParcelCreator(26)
    }
}
