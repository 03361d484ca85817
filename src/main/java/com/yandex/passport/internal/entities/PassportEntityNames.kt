package com.yandex.passport.internal.entities

/** An account's uid (environment and value), as the older sign-in code names it. */
typealias Uid = com.yandex.passport.common.core.Uid
