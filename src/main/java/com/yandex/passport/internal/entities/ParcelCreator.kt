package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties

/**
 * Parcelable creator shared by several sign-in classes; kind selects the class, and each branch
 * reads the fields in the order that class's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Byte) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind.toInt()) {
        // The uid is written inline, without a class header, then the cookie list.
        0 -> AuthCookie(Uid.CREATOR.createFromParcel(parcel), parcel.createStringArrayList()!!)
        // Theme by constant name, the inline uid, service, brand, then the flag as 1 or 0.
        26 -> ManagingPlusDevicesProperties(
            Theme.valueOf(parcel.readString()!!),
            Uid.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
        )
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind.toInt()) {
        0 -> arrayOfNulls<AuthCookie>(size)
        26 -> arrayOfNulls<ManagingPlusDevicesProperties>(size)
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as Array<T?>
}
