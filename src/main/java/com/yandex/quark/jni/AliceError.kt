/*
 * Sealed error hierarchy whose two subclasses each carry only a message string.
 */
package com.yandex.quark.jni

sealed class AliceError(
    val message: String,
) {
    class GetAliceStateFailed(message: String) : AliceError(message)

    class GetAliceProTrialRequestsStateFailed(message: String) : AliceError(message)
}
