package com.yandex.passport.api.limited

/** The login options as the library's public API hands them out; LoginProperties implements it. */
interface PassportLoginProperties
