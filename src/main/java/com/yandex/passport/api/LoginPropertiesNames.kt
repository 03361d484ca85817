package com.yandex.passport.api

/** The account list's show mode, under the name the login properties use. */
typealias PassportAccountListStyle = AccountListShowMode
