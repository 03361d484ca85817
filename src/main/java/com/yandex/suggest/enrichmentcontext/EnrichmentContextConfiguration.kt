/*
 * Wraps a single integer so it can be compared by value and passed in a Parcel: writeToParcel
 * writes just that int, and the nested Creator reads it back into a new instance. Equality and
 * hashCode both depend only on value.
 */
package com.yandex.suggest.enrichmentcontext

import android.os.Parcel
import android.os.Parcelable

class EnrichmentContextConfiguration(val value: Int) : Parcelable {

    constructor() : this(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EnrichmentContextConfiguration) {
            return false
        }
        return other.value == value
    }

    override fun hashCode() = value

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(value)

    class Creator : Parcelable.Creator<EnrichmentContextConfiguration> {
        override fun createFromParcel(source: Parcel) = EnrichmentContextConfiguration(source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<EnrichmentContextConfiguration?>(size)
    }

    companion object {
        @JvmField
        val DEFAULT = EnrichmentContextConfiguration()

        @JvmField
        val CREATOR: Parcelable.Creator<EnrichmentContextConfiguration> = Creator()
    }

}
