/*
 * Parcelable creators that rebuild the two web card data kinds. Each read must mirror
 * writeToParcel's order and encoding, since a Parcel has no field names and one misread shifts
 * every later value.
 */
package com.yandex.passport.internal.ui.domik.card

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/** Reads a [WebCardData.WebUrlPushData] in its writeToParcel order: uri, the inline uid, then the flag as 1 or 0. */
internal class WebUrlPushDataCreator : Parcelable.Creator<WebCardData.WebUrlPushData> {
    override fun createFromParcel(parcel: Parcel): WebCardData.WebUrlPushData {
        // The non-null assertion throws if the parcel held a null uri.
        val uri = parcel.readParcelable<Uri>(WebCardData.WebUrlPushData::class.java.classLoader)!!
        // Read inline through Uid's own creator, with no class name before it, unlike the uri.
        val uid = Uid.CREATOR.createFromParcel(parcel)
        return WebCardData.WebUrlPushData(uri, uid, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<WebCardData.WebUrlPushData?> = arrayOfNulls(size)
}

/** Reads a [WebCardData.AuthQrCardData]: its uri alone. */
internal class AuthQrCardDataCreator : Parcelable.Creator<WebCardData.AuthQrCardData> {
    override fun createFromParcel(parcel: Parcel): WebCardData.AuthQrCardData =
        WebCardData.AuthQrCardData(parcel.readParcelable(WebCardData.AuthQrCardData::class.java.classLoader)!!)

    override fun newArray(size: Int): Array<WebCardData.AuthQrCardData?> = arrayOfNulls(size)
}
