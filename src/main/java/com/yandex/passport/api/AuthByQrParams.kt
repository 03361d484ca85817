package com.yandex.passport.api

/**
 * Parameters of a sign-in by QR code that the sign-in API exposes.
 */
interface AuthByQrParams {
    val theme: Theme
}
