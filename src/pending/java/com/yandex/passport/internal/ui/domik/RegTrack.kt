/*
 * Holds the state of a registration flow as a parcelable data class; it extends BaseTrack and also
 * serves as CommonDomikTrack and ChooseLoginTrack. The with* methods return modified copies
 * instead of changing the track. toAuthTrack switches to the sign-in flow by starting from an
 * AuthTrack made for the login properties and copying selected fields into it. writeToParcel
 * writes every field in a fixed order, with a 0/1 presence int before the nullable type and auth
 * method.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AuthSourceNames
import com.yandex.passport.internal.entities.AuthMethod
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.sso.announcing.SsoAccountProvider
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import com.yandex.passport.internal.ui.domik.common.CommonDomikTrack
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginTrack
import ye.t_2

data class RegTrack(
    override val loginProperties: LoginProperties,
    override val accountName: String?,
    override val login: String?,
    override val firstName: String?,
    override val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    override val logins: List<String>?,
    val socialSource: String?,
    val registrationStep: RegistrationStep,
    val masterAccount: MasterAccount,
    val type: Int,
    val authMethod: AuthMethod?,
    val language: String?,
    val isAutoLogin: Boolean,
    val state: ShowState
) : BaseTrack(loginProperties, accountName, login, firstName, lastName),
    CommonDomikTrack, ChooseLoginTrack {

    // Falls back to the login list when no login is set
    override val selectedLogin: String?
        get() = login ?: logins?.let { t_2.X1(it) as String? }

    override val environment: Environment
        get() = loginProperties.filter.environment

    /**
     * The AuthTrack is built in stages: SsoAccountProvider supplies a base for the login
     * properties, each with* call fills one field, and the final copy sets parentTrack to
     * socialSource.
     */
    override fun toAuthTrack(): AuthTrack =
        SsoAccountProvider.createAuthTrack(loginProperties).withAccountName(accountName).withEmail(login)
            .withSocialCode(firstName).copy(parentTrack = socialSource)

    fun withAuthMethod(authMethod: AuthMethod) = copy(authMethod = authMethod)

    fun withLanguage(language: String?) = copy(language = language)

    /**
     * A request for NOT_SHOWED is ignored once the track already holds another state, which then
     * stays as it is; any other requested state simply replaces the current one.
     */
    fun withState(state: ShowState) =
        copy(state = if (this.state != ShowState.NOT_SHOWED && state == ShowState.NOT_SHOWED) this.state else state)

    override fun describeContents() = 0

    /**
     * The reader of the parcel must consume fields in exactly this order, so a new or moved field
     * needs the matching change on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        loginProperties.writeToParcel(out, flags)
        out.writeString(accountName)
        out.writeString(login)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        // writeStringList also accepts a null list; registrationStep here, and authMethod and
        // state below, are stored by enum name.
        out.writeStringList(logins)
        out.writeString(socialSource)
        out.writeString(registrationStep.name)
        // The master account is written with its class, so the reader can recreate the concrete
        // type.
        out.writeParcelable(masterAccount, flags)
        // 0 stands for an absent type
        if (type == 0) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(AuthSourceNames.nameOf(type))
        }
        // authMethod uses the same presence scheme as type: 0 alone when null, otherwise 1
        // followed by its enum name.
        if (authMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(authMethod.name)
        }
        out.writeString(language)
        out.writeInt(if (isAutoLogin) 1 else 0)
        out.writeString(state.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegTrack> = ParcelCreatorFactory(6)
    }
}
