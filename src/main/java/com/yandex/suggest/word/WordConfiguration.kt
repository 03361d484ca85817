/*
 * Parcelable settings for word suggests: a suggestion count and whether a standalone suggest is
 * shown, written and read as two ints in the same order.
 */
package com.yandex.suggest.word

import android.os.Parcel
import android.os.Parcelable

data class WordConfiguration(val suggestsCount: Int,
                             val showStandaloneSuggest: Boolean) : Parcelable {
    companion object {
        /**
         * The Builder's default count is -1, so DEFAULT is (-1, false).
         */
        val DEFAULT = WordConfiguration(Builder().suggestsCount,false)
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<WordConfiguration> {
            override fun createFromParcel(parcel: Parcel): WordConfiguration {
                // Reads in writeToParcel's order, and any nonzero second int means true.
                return WordConfiguration(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WordConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun hashCode(): Int {
        // Example: (3, true) gives 93 plus true's hash.
        return suggestsCount * 31 + showStandaloneSuggest.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suggestsCount)
        parcel.writeInt(if (showStandaloneSuggest) 1 else 0)
    }

    class Builder {
        var suggestsCount = -1
    }
}
