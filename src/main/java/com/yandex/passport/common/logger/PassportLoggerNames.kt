package com.yandex.passport.common.logger

/** The sign-in library's static logger entry under the name the Kotlin callers use. */
typealias PassportLogger = LoggerHolder
