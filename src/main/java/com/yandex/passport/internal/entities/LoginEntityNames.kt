package com.yandex.passport.internal.entities

/** A login, password and environment to sign in with, as the login properties name them. */
typealias UserCredentials = com.yandex.passport.api.UserCredentials
