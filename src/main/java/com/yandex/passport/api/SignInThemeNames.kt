package com.yandex.passport.api

/** The theme of the sign-in screens, under the name the login properties and screens use. */
typealias PassportTheme = Theme
