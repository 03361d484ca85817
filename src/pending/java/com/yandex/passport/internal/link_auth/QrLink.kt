/*
 * Holds the data of a QR login link, including environment, URLs, track id, token, user code and
 * the code's expiry value. It writes these into a Parcel in a fixed field order.
 */
package com.yandex.passport.internal.link_auth

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ParcelCreator

internal data class QrLink(
    val environment: Environment,
    val url: String,
    val trackId: String,
    val crsfToken: String,
    val userCode: String,
    val userCodeExpiresIn: Long,
    val codeUrl: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The environment is written with writeParcelable, which stores its class name before its
        // data, unlike the plain strings and long that follow.
        parcel.writeParcelable(environment, flags)
        parcel.writeString(url)
        parcel.writeString(trackId)
        parcel.writeString(crsfToken)
        parcel.writeString(userCode)
        // The expiry is written as a raw long, with no conversion.
        parcel.writeLong(userCodeExpiresIn)
        parcel.writeString(codeUrl)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<QrLink> = ParcelCreator(14)
    }
}
