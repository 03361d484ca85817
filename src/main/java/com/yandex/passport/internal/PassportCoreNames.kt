package com.yandex.passport.internal

/** The sign-in environment (production, testing, ...), as the older sign-in code names it. */
typealias Environment = com.yandex.passport.common.core.Environment
