package com.yandex.passport.api

import com.yandex.passport.api.limited.PassportLoginProperties
import com.yandex.passport.internal.entities.Uid

/** The options of the screen shown for an account that is not authorized: whose, how, and how to sign in again. */
interface AccountNotAuthorizedParams {
    val uid: Uid
    val theme: Theme
    val message: String?
    val loginProperties: PassportLoginProperties
}
