/*
 * Pairs an account's uid with its cookie strings so both can travel in a Parcel.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * An AuthCookie contains the cookies of an account.
 */
public data class AuthCookie(
    val uid: Uid,
    val cookies: List<String>
) : Parcelable {

    /**
     * The uid's own encoding comes first and the string list second, and the reader must take them
     * in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        parcel.writeStringList(cookies)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthCookie> = ParcelCreator(0)
    }
}
