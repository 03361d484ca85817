package com.yandex.passport.api

/** The options of the account list screen. */
interface AccountListParams {
    val showMode: AccountListShowMode
    val branding: AccountListBranding
    val showCloseButton: Boolean
    val markPlusUsers: Boolean
}
