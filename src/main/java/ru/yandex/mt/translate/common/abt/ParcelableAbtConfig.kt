/*
 * Carries an AbtConfig's id and option list across a Parcel, writing the id and then the list.
 * CREATOR must read them back in that same order.
 */
package ru.yandex.mt.translate.common.abt

import android.os.Parcel
import android.os.Parcelable

import abtconfig.AbtConfig

import abtparcel.ParcelableAbtConfigCreator

class ParcelableAbtConfig(
    val id: String,
    val options: List<String>,
) : AbtConfig,
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(options)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelableAbtConfigCreator()
    }
}
