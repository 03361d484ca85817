/*
 * Holds the settings for a login flow as an immutable data class that fulfils both the public and
 * the internal login-properties interfaces. Only the filter has to be given; every other field has
 * a default. An instance travels between components in two ways: toBundle wraps it in a Bundle,
 * and writeToParcel flattens it field by field into a Parcel. Parcel data is read back by
 * position, so whatever rebuilds the object through CREATOR must consume the values in exactly the
 * order writeToParcel writes them.
 */
package com.yandex.passport.internal.properties

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bundles.BundleUtil
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.PassportAccountListStyle
import com.yandex.passport.api.PassportIdentifierVariant
import com.yandex.passport.api.PassportSocialConfiguration
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.limited.PassportLoginProperties
import com.yandex.passport.internal.AnimationTheme
import com.yandex.passport.internal.InternalLoginProperties
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserCredentials
import converters.PropertiesConverter

/**
 * Every field except filter has a default. The default visualProperties passes its account-list
 * settings through PropertiesConverter.toAccountListProperties rather than using the
 * AccountListProperties object directly: a fullscreen style, Yandex branding, true, false.
 */
data class LoginProperties(
        override val applicationPackageName: String? = null,
        val isWebAmForbidden: Boolean = false,
        val applicationVersion: String? = null,
        override val filter: Filter,
        override val theme: PassportTheme = PassportTheme.FOLLOW_SYSTEM,
        override val animationTheme: AnimationTheme? = null,
        override val selectedUid: Uid? = null,
        override val isAdditionOnlyRequired: Boolean = false,
        override val isRegistrationOnlyRequired: Boolean = false,
        override val socialConfiguration: PassportSocialConfiguration? = null,
        override val loginHint: String? = null,
        val isFromAuthSdk: Boolean = false,
        val authSdkChallengeUid: Uid? = null,
        val userCredentials: UserCredentials? = null,
        override val socialRegistrationProperties: SocialRegistrationProperties = SocialRegistrationProperties(null, null),
        override val visualProperties: VisualProperties = VisualProperties(
            false,
            false,
            PassportIdentifierVariant.LOGIN_OR_PHONE,
            true,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            PropertiesConverter.toAccountListProperties(
                AccountListProperties(
                    PassportAccountListStyle.FULLSCREEN,
                    AccountListBranding.Yandex,
                    true,
                    false
                )
            )
        ),
        override val bindPhoneProperties: BindPhoneProperties? = null,
        override val source: String? = null,
        override val analyticsParams: Map<String, String> = emptyMap(),
        override val turboAuthParams: TurboAuthParams? = null,
        override val webAmProperties: WebAmProperties? = null,
        override val setAsCurrent: Boolean = false,
        override val additionalActionRequest: String? = null
) : PassportLoginProperties, Parcelable, InternalLoginProperties {

    // Stores this instance under the key "passport-login-properties". Any code that pulls it out
    // of the Bundle must use the same key.
    fun toBundle(): Bundle {
        return BundleUtil.bundleWith(Pair("passport-login-properties", this))
    }

    // The additional action request is shown in its wrapped form.
    override fun toString(): String =
        "LoginProperties(applicationPackageName=$applicationPackageName, isWebAmForbidden=$isWebAmForbidden, " +
            "applicationVersion=$applicationVersion, filter=$filter, theme=$theme, animationTheme=$animationTheme, " +
            "selectedUid=$selectedUid, isAdditionOnlyRequired=$isAdditionOnlyRequired, " +
            "isRegistrationOnlyRequired=$isRegistrationOnlyRequired, socialConfiguration=$socialConfiguration, " +
            "loginHint=$loginHint, isFromAuthSdk=$isFromAuthSdk, authSdkChallengeUid=$authSdkChallengeUid, " +
            "userCredentials=$userCredentials, socialRegistrationProperties=$socialRegistrationProperties, " +
            "visualProperties=$visualProperties, bindPhoneProperties=$bindPhoneProperties, source=$source, " +
            "analyticsParams=$analyticsParams, turboAuthParams=$turboAuthParams, " +
            "webAmProperties=$webAmProperties, setAsCurrent=$setAsCurrent, additionalActionRequest=" +
            (if (additionalActionRequest == null) "null" else "AdditionalActionRequest(rawValue=$additionalActionRequest)") +
            ")"

    // A return of 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int = 0

    // Booleans are written as ints, 1 for true and 0 for false. Each nullable nested object is
    // preceded by a presence int, 0 when null and 1 when present, so the reader knows whether a
    // payload follows. Adding, removing or reordering any write shifts every later field for the
    // reader.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationPackageName)
        dest.writeInt(if (isWebAmForbidden) 1 else 0)
        dest.writeString(applicationVersion)
        // Filter is non-null, so it is written with no presence marker.
        filter.writeToParcel(dest, flags)
        // Enums go in by constant name, so renaming a PassportTheme constant changes what is
        // written and what can be read back.
        dest.writeString(theme.name)
        if (animationTheme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            animationTheme.writeToParcel(dest, flags)
        }
        if (selectedUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedUid.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isAdditionOnlyRequired) 1 else 0)
        dest.writeInt(if (isRegistrationOnlyRequired) 1 else 0)
        if (socialConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the constant name is written here, after the presence flag. A null value writes
            // the single int 0 and nothing more.
            dest.writeString(socialConfiguration.name)
        }
        // writeString accepts null, so nullable strings such as loginHint need no separate
        // presence flag.
        dest.writeString(loginHint)
        dest.writeInt(if (isFromAuthSdk) 1 else 0)
        if (authSdkChallengeUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            authSdkChallengeUid.writeToParcel(dest, flags)
        }
        if (userCredentials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userCredentials.writeToParcel(dest, flags)
        }
        // These two fields are non-null, so they are written directly with no marker.
        socialRegistrationProperties.writeToParcel(dest, flags)
        visualProperties.writeToParcel(dest, flags)
        if (bindPhoneProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bindPhoneProperties.writeToParcel(dest, flags)
        }
        dest.writeString(source)
        // The map is written as its size followed by alternating keys and values. For example,
        // {"a" to "1"} writes 1, "a", "1". An empty map writes just 0.
        dest.writeInt(analyticsParams.size)
        for ((key, value) in analyticsParams) {
            dest.writeString(key)
            dest.writeString(value)
        }
        if (turboAuthParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            turboAuthParams.writeToParcel(dest, flags)
        }
        if (webAmProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            webAmProperties.writeToParcel(dest, flags)
        }
        dest.writeInt(if (setAsCurrent) 1 else 0)
        // Written as the raw string, not the wrapped form that toString shows.
        dest.writeString(additionalActionRequest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginProperties> = ParcelableCreator(16)
    }
}
