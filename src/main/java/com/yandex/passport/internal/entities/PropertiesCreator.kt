package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.AuthByQrProperties
import com.yandex.passport.internal.properties.AuthorizationUrlProperties

/**
 * Parcelable creator shared by several sign-in properties classes; kind selects the class, and
 * each branch reads the fields in the order that class's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class PropertiesCreator<T>(private val kind: Byte) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind.toInt()) {
        // Theme by constant name, the environment with its class header, three flags as 1 or 0,
        // then the origin, which may be null.
        12 -> AuthByQrProperties(
            Theme.valueOf(parcel.readString()!!),
            parcel.readParcelable<Environment>(AuthByQrProperties::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
        )
        13 -> {
            // The inline uid, return url, tld, then the analytics map as a count and key/value pairs.
            val uid = Uid.CREATOR.createFromParcel(parcel)
            val returnUrl = parcel.readString()!!
            val tld = parcel.readString()!!
            val count = parcel.readInt()
            val analyticsParams = LinkedHashMap<String, String>(count)
            repeat(count) {
                val key = parcel.readString()!!
                analyticsParams[key] = parcel.readString()!!
            }
            AuthorizationUrlProperties(uid, returnUrl, tld, analyticsParams)
        }
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind.toInt()) {
        12 -> arrayOfNulls<AuthByQrProperties>(size)
        13 -> arrayOfNulls<AuthorizationUrlProperties>(size)
        else -> throw IllegalStateException("Unknown parcel class kind $kind")
    } as Array<T?>
}
