package com.yandex.passport.api

/** The options of the phone binding screen as the public API hands them out. */
interface BindPhoneParams {
    val theme: Theme
}
