/*
 * Carries the account, theme, optional message and login settings for a not-authorized prompt, and
 * writes them to a Parcel in that order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountNotAuthorizedParams
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.PropertiesCreator
import com.yandex.passport.internal.entities.Uid

data class AccountNotAuthorizedProperties(
    override val uid: Uid,
    override val theme: Theme,
    override val message: String?,
    override val loginProperties: LoginProperties
) :
    Parcelable,
    AccountNotAuthorizedParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uid and LoginProperties write their fields inline instead of going through
        // writeParcelable, so no class name comes before them.
        uid.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        // message may be null, and writeString accepts null.
        parcel.writeString(message)
        loginProperties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountNotAuthorizedProperties> = PropertiesCreator(11)
    }
}
