package com.yandex.passport.api

import com.yandex.passport.internal.entities.Uid

/** The options for logging out one account, as the public API hands them out. */
interface PassportLogoutProperties {
    val uid: Uid
    val theme: PassportTheme
    val source: String?
    val isWhiteLabel: Boolean
    val canLogoutOnDevice: Boolean
}
