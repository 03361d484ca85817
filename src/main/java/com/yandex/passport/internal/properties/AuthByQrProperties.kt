/*
 * Bundles the QR sign-in options: theme, environment, three boolean flags and an optional origin.
 * They are written to a Parcel in declaration order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AuthByQrParams
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.PropertiesCreator

data class AuthByQrProperties(
    override val theme: Theme,
    val environment: Environment,
    val isShowSkipButton: Boolean,
    val isShowSettingsButton: Boolean,
    val isFinishWithoutDialogOnError: Boolean,
    val origin: String?
) : Parcelable, AuthByQrParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        // Environment goes through writeParcelable, so its class name is written before its data.
        parcel.writeParcelable(environment, flags)
        // Each flag becomes 1 or 0. The three ints must stay in this order because their positions
        // in the parcel are the only thing that tells them apart.
        parcel.writeInt(if (isShowSkipButton) 1 else 0)
        parcel.writeInt(if (isShowSettingsButton) 1 else 0)
        parcel.writeInt(if (isFinishWithoutDialogOnError) 1 else 0)
        // origin is nullable and is written last.
        parcel.writeString(origin)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthByQrProperties> = PropertiesCreator(12)
    }
}
