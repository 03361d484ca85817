/*
 * Maps a URL type and environment pair to an override address and turns it into a usable URL on
 * lookup. It also writes the whole map into a Parcel as an entry count followed by the entries.
 */
package com.yandex.passport.internal.network

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.UrlEnvironment
import com.yandex.passport.api.UrlType
import com.yandex.passport.common.url.UrlString
import com.yandex.passport.internal.entities.ParcelCreator

class UrlOverride(val urls: Map<Pair<UrlType, UrlEnvironment>, String>) : Parcelable {
    fun getUrl(key: Pair<UrlType, UrlEnvironment>): String? {
        // An absent key and a blank value both yield null.
        val url: String = urls[key]?.ifBlank { null } ?: return null
        val urlWithSchema = if ("://" !in url) "https://$url" else url
        val parsedUrl = UrlString(urlWithSchema)
        // Only a valid URL is returned
        return if (UrlString.isValid(urlWithSchema)) parsedUrl.value else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(urls.size)
        // Each entry is written as type name, environment code, then the URL string, and the count
        // written first tells the reader how many entries follow.
        urls.forEach {
            parcel.writeString(it.key.first.name)
            parcel.writeInt(it.key.second.code())
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UrlOverride> = ParcelCreator(15)
    }
}
