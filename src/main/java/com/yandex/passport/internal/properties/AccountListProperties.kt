/*
 * Holds the display options for an account list screen and writes them to a Parcel in a fixed
 * order: show mode, branding, close-button flag, then the markPlusUsers flag.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.AccountListParams
import com.yandex.passport.api.AccountListShowMode
import com.yandex.passport.internal.entities.PropertiesCreator

data class AccountListProperties(
    override val showMode: AccountListShowMode,
    override val branding: AccountListBranding,
    override val showCloseButton: Boolean,
    override val markPlusUsers: Boolean
) :
    Parcelable,
    AccountListParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written as its name string, so renaming a constant changes what is written.
        parcel.writeString(showMode.name)
        parcel.writeParcelable(branding, flags)
        // Booleans are written as ints: 1 for true, 0 for false.
        parcel.writeInt(if (showCloseButton) 1 else 0)
        parcel.writeInt(if (markPlusUsers) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListProperties> = PropertiesCreator(10)
    }
}
