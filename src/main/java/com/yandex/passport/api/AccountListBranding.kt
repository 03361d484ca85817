package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The branding shown on the account list. Only Yandex, the login default, is known; it carries
 * no fields, so its parcel form is empty and reading one gives back the same object.
 */
sealed class AccountListBranding : Parcelable {

    object Yandex : AccountListBranding() {

        override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Yandex> = object : Parcelable.Creator<Yandex> {
            override fun createFromParcel(parcel: Parcel): Yandex = Yandex
            override fun newArray(size: Int): Array<Yandex?> = arrayOfNulls(size)
        }
    }
}
