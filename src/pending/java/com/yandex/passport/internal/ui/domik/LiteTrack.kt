/*
 * Holds the state of a lite sign-in flow as a parcelable track built on BaseTrack, and can turn
 * itself into an AuthTrack for the regular flow. The shared identity fields go to BaseTrack, while
 * email, phone, type, data necessity, mode, theme, language and UI state are kept only here.
 * writeToParcel lays the fields out in a fixed order and puts a presence int before each optional
 * complex value.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.AuthSourceNames
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory

data class LiteTrack(
    override val loginProperties: LoginProperties,
    override val accountName: String?,
    override val login: String?,
    override val firstName: String?,
    override val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val type: Int,
    val dataNecessity: LiteDataNecessity?,
    val isStandalone: Boolean,
    val mode: Int,
    val theme: Int,
    val language: String?,
    val uiState: ShowState
) : BaseTrack(loginProperties, accountName, login, firstName, lastName) {

    override fun describeContents() = 0

    /**
     * Builds the AuthTrack by position from the identity fields, type, language and uiState, and
     * tags analytics with LITE_TRACK; email, phone, dataNecessity, mode and theme are not passed
     * on.
     */
    override fun toAuthTrack(): AuthTrack = AuthTrack(
        loginProperties, accountName, login, false, firstName, null, null, type, null,
        language, AnalyticsFromValue.LITE_TRACK, lastName, true, null, null, null, null, uiState, false
    )

    /**
     * Fields are written in a fixed sequence that the reader of the parcel must follow exactly, so
     * adding or reordering a field here needs the same change on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        loginProperties.writeToParcel(out, flags)
        out.writeString(accountName)
        out.writeString(login)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        // 0 stands for an absent type
        if (type == 0) {
            out.writeInt(0)
        } else {
            // A nonzero type is written as the marker 1 followed by the name AuthSourceNames gives
            // for it, so the parcel carries a string rather than the raw int.
            out.writeInt(1)
            out.writeString(AuthSourceNames.nameOf(type))
        }
        // dataNecessity uses the same presence scheme: 0 alone when null, otherwise 1 followed by
        // its own parcel form.
        if (dataNecessity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dataNecessity.writeToParcel(out, flags)
        }
        // The boolean goes in as 1 or 0, and uiState further down goes in by enum name.
        out.writeInt(if (isStandalone) 1 else 0)
        out.writeInt(mode)
        out.writeInt(theme)
        out.writeString(language)
        out.writeString(uiState.name)
    }

    /**
     * Derived from the login properties' filter on each read instead of being stored, so it cannot
     * drift from loginProperties.
     */
    override val environment: Environment
        get() = loginProperties.filter.environment

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteTrack> = ParcelCreatorFactory(4)
    }
}
