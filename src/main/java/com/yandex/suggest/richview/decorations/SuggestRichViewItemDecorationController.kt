/*
 * Keeps two visibility flags in a Parcelable State and holds two mutable slots for RecyclerView
 * item decorations. State saves isFirstVisible and then isLastVisible as ints, and CREATOR reads
 * them back in that same order, so the write and read sequences must change together.
 */
package com.yandex.suggest.richview.decorations

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

internal class SuggestRichViewItemDecorationController(@JvmField val state: State) {

    @JvmField
    var itemHolders: List<RecyclerView.ItemDecoration>? = null
    @JvmField
    var itemHolder: RecyclerView.ItemDecoration? = null

    class State(var isFirstVisible: Boolean, var isLastVisible: Boolean) :
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each flag becomes 1 or 0, first then last; the read in createFromParcel depends on
            // this order.
            parcel.writeInt(if (isFirstVisible) 1 else 0)
            parcel.writeInt(if (isLastVisible) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // Arguments are evaluated left to right, so the first int read fills
                    // isFirstVisible; any nonzero value counts as true.
                    return State(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
