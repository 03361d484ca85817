/*
 * Tells the auth screens which external sign-in to run, either a social provider configuration or
 * a SAML SSO URL, and both cases can be parcelled.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcelable
import com.yandex.passport.internal.SocialConfiguration
import kotlinx.parcelize.Parcelize

sealed interface DomikExternalAuthRequest : Parcelable {

    @Parcelize
    data class Social(val socialConfig: SocialConfiguration) : DomikExternalAuthRequest

    @Parcelize
    data class SamlSso(val authUrl: String) : DomikExternalAuthRequest
}
