package com.yandex.passport.internal.entities

/** The client token a sign-in result carries: the token issued for a client id (AuthResult). */
typealias ClientToken = AuthResult
