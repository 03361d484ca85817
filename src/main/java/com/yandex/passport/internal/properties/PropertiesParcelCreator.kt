package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/**
 * Parcelable creator shared by several sign-in properties classes; kind selects the class, and
 * each branch reads the fields in the order that class's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class PropertiesParcelCreator<T>(private val kind: Byte) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind.toInt()) {
        // The inline uid, then service and brand.
        2 -> TryAddPlusDeviceProperties(
            Uid.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
        )
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind.toInt()) {
        2 -> arrayOfNulls<TryAddPlusDeviceProperties>(size)
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as Array<T?>
}
