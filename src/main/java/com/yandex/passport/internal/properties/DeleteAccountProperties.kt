/*
 * Holds the inputs for the delete-account flow: the account uid, the progress indicator look, the
 * theme and extra headers. Progress, theme and headers have defaults, and JvmOverloads exposes
 * those defaults to Java callers. The object is parcelled field by field in a fixed order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.ParcelCreator
import com.yandex.passport.internal.entities.Uid

/**
 * Properties for the deleting account flow.
 */
public data class DeleteAccountProperties @JvmOverloads constructor(
    val uid: Uid,
    val progressProperties: ProgressProperties = ProgressProperties(
        ProgressAnimation.Default,
        ProgressSize.Default,
        ProgressBackground.Default
    ),
    val theme: Theme = Theme.FOLLOW_SYSTEM,
    val headers: Map<String, String> = emptyMap()
) : Parcelable {

    /**
     * The order is uid, the progress properties' own fields, the theme name, the header count,
     * then the headers, and the reader must follow the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        progressProperties.writeToParcel(parcel, flags)
        // The theme is stored by enum constant name, so renaming a constant changes what the
        // reader must match.
        parcel.writeString(theme.name)
        parcel.writeInt(headers.size)
        // Each header is a key string followed by its value, and an empty map writes only the
        // count 0.
        headers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteAccountProperties> = ParcelCreator(23)
    }
}
