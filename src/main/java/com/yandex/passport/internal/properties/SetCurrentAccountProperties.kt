/*
 * Carries the uid of the account to make current, together with the progress indicator settings.
 * It serves both as the CurrentAccountConfig seen by the API and as a Parcelable.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.CurrentAccountConfig
import com.yandex.passport.api.ProgressConfig
import com.yandex.passport.internal.entities.ParcelCreator
import com.yandex.passport.internal.entities.Uid

/**
 * Properties for choosing the default account.
 */
public data class SetCurrentAccountProperties @JvmOverloads constructor(
    override val uid: Uid,
    val progressProperties: ProgressProperties
) : CurrentAccountConfig, Parcelable {

    /**
     * The progress properties object itself is returned as the ProgressConfig, since
     * ProgressProperties implements that interface.
     */
    override fun progressConfig(): ProgressConfig = progressProperties

    /**
     * The uid is written first, then the progress properties append their own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        progressProperties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SetCurrentAccountProperties> = ParcelCreator(28)
    }
}
