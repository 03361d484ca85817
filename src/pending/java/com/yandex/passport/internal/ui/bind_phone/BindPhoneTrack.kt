/*
 * Carries the state of a phone-binding flow for an existing account identified by the uid in the
 * login properties' bind-phone settings. The track is immutable: copy lets only phone number,
 * login and relogin vary, and getAuthTrack turns it into an AuthTrack when ordinary authorization
 * is needed.
 */
package com.yandex.passport.internal.ui.bind_phone

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.sso.announcing.SsoAccountProvider
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.DomikResult

/**
 * Passes null for email and social code to BaseTrack; domikResult is only kept through copy and
 * parcelling.
 */
internal class BindPhoneTrack(
    private val loginProperties: LoginProperties,
    private val login: String,
    private val phoneNumber: String,
    private val domikResult: DomikResult,
    private val relogin: Boolean
) : BaseTrack(loginProperties, login, null, null, phoneNumber) {

    fun copy(
        phoneNumber: String = this.phoneNumber,
        login: String = this.login,
        relogin: Boolean = this.relogin
    ): BindPhoneTrack {
        return BindPhoneTrack(loginProperties, login, phoneNumber, domikResult, relogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getLoginProperties(): LoginProperties {
        return loginProperties
    }

    override fun getLogin(): String {
        return login
    }

    override fun getPhoneNumber(): String {
        return phoneNumber
    }

    /**
     * The environment comes from the bound account's uid, not from the filter in the login
     * properties.
     */
    override fun getEnvironment(): Environment {
        return getUid().environment
    }

    fun getUid(): Uid {
        return loginProperties.bindPhoneProperties.uid
    }

    /**
     * Starts from a fresh track built from the same login properties and carries over login and
     * phone; authorization is shown only when relogin is set.
     */
    override fun getAuthTrack(): AuthTrack {
        return SsoAccountProvider.createAuthTrack(loginProperties)
            .withLogin(login)
            .withPhoneNumber(phoneNumber)
            .copy(isShowingAuth = relogin)
    }

    /**
     * A reader must consume these fields in this same order; relogin is encoded as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        loginProperties.writeToParcel(parcel, flags)
        parcel.writeString(login)
        parcel.writeString(phoneNumber)
        parcel.writeParcelable(domikResult, flags)
        parcel.writeInt(if (relogin) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BindPhoneTrack> =
            ParcelCreatorFactory(1) as Parcelable.Creator<BindPhoneTrack>
    }
}
