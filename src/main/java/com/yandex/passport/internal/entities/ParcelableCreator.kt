package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.LogoutProperties
import com.yandex.passport.internal.properties.SocialApplicationBindProperties

/**
 * Parcelable creator shared by several sign-in classes; kind selects the class, and each branch
 * reads the fields in the order that class's writeToParcel writes them. LoginProperties (16)
 * writes values whose own classes this tree holds only as interfaces (animation theme, turbo auth
 * params, web sign-in options), so it cannot be read back yet.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Byte) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind.toInt()) {
        16 -> throw UnsupportedOperationException("LoginProperties (parcel kind 16) cannot be read back yet")
        // The uid inline, the theme by constant name, the source, which may be null, then the two
        // flags as 1 or 0.
        17 -> LogoutProperties(
            Uid.CREATOR.createFromParcel(parcel),
            PassportTheme.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        // The filter inline, the theme by constant name, the uid after a presence flag (1 when it
        // follows), then the application name and the client id, which may be null.
        18 -> SocialApplicationBindProperties(
            Filter.CREATOR.createFromParcel(parcel),
            PassportTheme.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Uid.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
        )
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind.toInt()) {
        16 -> arrayOfNulls<LoginProperties>(size)
        17 -> arrayOfNulls<LogoutProperties>(size)
        18 -> arrayOfNulls<SocialApplicationBindProperties>(size)
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as Array<T?>
}
