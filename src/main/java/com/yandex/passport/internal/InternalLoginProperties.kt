/*
 * Declares the read-only settings of one login flow as Kotlin properties, so an implementation
 * only has to supply getters and nothing here can change them. Members with nullable types, such
 * as the animation theme, selected uid, social configuration, bind-phone, turbo and web sign-in
 * parameters, may be absent. The filter, theme, visual and social registration properties, the
 * analytics map and the flags must always have a value.
 */
package com.yandex.passport.internal

import com.yandex.passport.api.PassportSocialConfiguration
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.SocialRegistrationProperties
import com.yandex.passport.internal.properties.VisualProperties
import com.yandex.passport.internal.properties.WebAmProperties

/** The options of a login flow that the library's screens read; LoginProperties implements it. */
interface InternalLoginProperties {
    val applicationPackageName: String?
    val filter: Filter
    val theme: PassportTheme
    val animationTheme: AnimationTheme?
    val selectedUid: Uid?
    val isAdditionOnlyRequired: Boolean
    val isRegistrationOnlyRequired: Boolean
    val socialConfiguration: PassportSocialConfiguration?
    val loginHint: String?
    val socialRegistrationProperties: SocialRegistrationProperties
    val visualProperties: VisualProperties
    val bindPhoneProperties: BindPhoneProperties?
    val source: String?
    val analyticsParams: Map<String, String>
    val turboAuthParams: TurboAuthParams?
    val webAmProperties: WebAmProperties?
    val setAsCurrent: Boolean
    val additionalActionRequest: String?
}
