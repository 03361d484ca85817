package com.yandex.passport.api

import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid

/** The options for binding a social application, as the public API hands them out. */
interface PassportSocialApplicationBindProperties {
    val filter: Filter
    val theme: PassportTheme
    val uid: Uid?
    val applicationName: String
    val clientId: String?
}
