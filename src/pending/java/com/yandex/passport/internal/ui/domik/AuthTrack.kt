/*
 * Holds the immutable state of one authorization flow: what the user entered, the chosen account
 * and method, the analytics origin, codes and tokens from earlier steps, and an optional parent
 * track. Every change goes through copy or a with* helper that returns a new instance, so earlier
 * tracks stay as they were. getEnvironment picks the server environment from the login filter and
 * the email's domain. writeToParcel flattens everything, including the parent chain, into one
 * Parcel for the creator from the shared factory.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.AuthSourceNames
import com.yandex.passport.internal.network.response.AuthFilter
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import java.util.regex.Pattern

/**
 * Объект для хранения всех настроек.
 */
internal class AuthTrack(
    private val loginProperties: LoginProperties,
    private val login: String?,
    private val email: String?,
    val isPhoneAuth: Boolean,
    private val socialCode: String?,
    val secondaryCode: String?,
    val masterAccount: MasterAccount?,
    val authMethod: Int,
    val allowedFilters: List<AuthFilter>?,
    val extraParam: String?,
    val analyticsFromValue: AnalyticsFromValue,
    private val phoneNumber: String?,
    val isRelogin: Boolean,
    val extraCode: String?,
    val extraToken: String?,
    val parentTrack: AuthTrack?,
    val extraData: String?,
    val showStatus: ShowState,
    val isShowingAuth: Boolean
) : BaseTrack(loginProperties, login, email, socialCode, phoneNumber) {

    /**
     * Every parameter defaults to the current value, so callers name only the fields they change;
     * unlike BindPhoneTrack, loginProperties can be replaced here too.
     */
    fun copy(
        loginProperties: LoginProperties = this.loginProperties,
        login: String? = this.login,
        email: String? = this.email,
        isPhoneAuth: Boolean = this.isPhoneAuth,
        socialCode: String? = this.socialCode,
        secondaryCode: String? = this.secondaryCode,
        masterAccount: MasterAccount? = this.masterAccount,
        authMethod: Int = this.authMethod,
        allowedFilters: List<AuthFilter>? = this.allowedFilters,
        extraParam: String? = this.extraParam,
        analyticsFromValue: AnalyticsFromValue = this.analyticsFromValue,
        phoneNumber: String? = this.phoneNumber,
        isRelogin: Boolean = this.isRelogin,
        extraCode: String? = this.extraCode,
        extraToken: String? = this.extraToken,
        parentTrack: AuthTrack? = this.parentTrack,
        extraData: String? = this.extraData,
        showStatus: ShowState = this.showStatus,
        isShowingAuth: Boolean = this.isShowingAuth
    ): AuthTrack {
        return AuthTrack(
            loginProperties,
            login,
            email,
            isPhoneAuth,
            socialCode,
            secondaryCode,
            masterAccount,
            authMethod,
            allowedFilters,
            extraParam,
            analyticsFromValue,
            phoneNumber,
            isRelogin,
            extraCode,
            extraToken,
            parentTrack,
            extraData,
            showStatus,
            isShowingAuth
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getLoginProperties(): LoginProperties {
        return loginProperties
    }

    override fun getLogin(): String? {
        return login
    }

    override fun getEmail(): String? {
        return email
    }

    override fun getSocialCode(): String? {
        return socialCode
    }

    override fun getPhoneNumber(): String? {
        return phoneNumber
    }

    /**
     * Without an email the primary environment is used. With one, the candidate is the primary if
     * it is a team environment, otherwise the secondary, and the candidate wins only when it
     * exists and the email matches the team pattern. Example: a non-team primary, a team secondary
     * and an email in a listed team domain give the secondary; the same email with no secondary
     * gives the primary.
     */
    override fun getEnvironment(): Environment {
        return if (email != null) {
            var environment: Environment? = loginProperties.filter.primaryEnvironment
            // Throws if the filter has no primary environment; the fallback branches below rely on
            // the same.
            if (!environment!!.isTeam()) {
                environment = loginProperties.filter.secondaryEnvironment
            }
            if (environment != null && yandexTeamEmailPattern.matcher(email).find()) {
                environment
            } else {
                loginProperties.filter.primaryEnvironment!!
            }
        } else loginProperties.filter.primaryEnvironment!!
    }

    /**
     * This is already an auth track, so it is returned without conversion or copying.
     */
    override fun getAuthTrack(): AuthTrack {
        return this
    }

    fun withAnalyticsFromValue(analyticsFromValue: AnalyticsFromValue): AuthTrack {
        return copy(analyticsFromValue = analyticsFromValue)
    }

    fun withSocialCode(socialCode: String?): AuthTrack {
        return copy(socialCode = socialCode)
    }

    /**
     * Setting an email always marks the track as not phone-based, even when the email is null.
     */
    fun withEmail(email: String?): AuthTrack {
        return copy(email = email, isPhoneAuth = false)
    }

    fun withPhoneNumber(phoneNumber: String?): AuthTrack {
        return copy(phoneNumber = phoneNumber)
    }

    fun withLogin(login: String): AuthTrack {
        return copy(login = login)
    }

    /**
     * Once the status has left NOT_SHOWED it never goes back. Example: if the current status is
     * anything else and the argument is NOT_SHOWED, the current value is kept; any other argument
     * replaces it.
     */
    fun withShowStatus(showStatus: ShowState): AuthTrack {
        return copy(
            showStatus = if (this.showStatus != ShowState.NOT_SHOWED && showStatus == ShowState.NOT_SHOWED) this.showStatus else showStatus
        )
    }

    /**
     * Fields are written in a fixed order that the reader must mirror; nullable structured values
     * are preceded by a 1 or 0 presence marker, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        loginProperties.writeToParcel(parcel, flags)
        parcel.writeString(login)
        parcel.writeString(email)
        parcel.writeInt(if (isPhoneAuth) 1 else 0)
        parcel.writeString(socialCode)
        parcel.writeString(secondaryCode)
        parcel.writeParcelable(masterAccount, flags)
        // 0 stands for an absent auth method
        if (authMethod == 0) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The method is stored by its name rather than as the raw int.
            parcel.writeString(AuthSourceNames.toName(authMethod))
        }
        if (allowedFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as a count followed by each filter's name, so an empty list
            // stays distinct from null: marker 1 with size 0.
            parcel.writeInt(allowedFilters.size)
            for (filter in allowedFilters) {
                parcel.writeString(filter.name)
            }
        }
        parcel.writeString(extraParam)
        analyticsFromValue.writeToParcel(parcel, flags)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (isRelogin) 1 else 0)
        parcel.writeString(extraCode)
        parcel.writeString(extraToken)
        if (parentTrack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The parent is written recursively in the same layout, so a chain of parents nests
            // inside this parcel.
            parentTrack.writeToParcel(parcel, flags)
        }
        parcel.writeString(extraData)
        // The enum is stored by its name.
        parcel.writeString(showStatus.name)
        parcel.writeInt(if (isShowingAuth) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AuthTrack> =
            ParcelCreatorFactory(2) as Parcelable.Creator<AuthTrack>

        /**
         * The match ignores case and is anchored at the end. It accepts an address whose domain is
         * one of the listed team domains, with or without a "mail." prefix, and nothing may follow
         * it.
         */
        private val yandexTeamEmailPattern = Pattern.compile(
            "@(?:mail\\.)?yandex-team\\.(?:ru|com|com\\.tr|com\\.ua)$",
            Pattern.CASE_INSENSITIVE
        )
    }
}
