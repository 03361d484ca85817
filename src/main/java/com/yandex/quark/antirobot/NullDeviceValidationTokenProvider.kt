/*
 * Answers every subscription at once, calling completion synchronously with a Subscription
 * wrapping a NO_TOKEN DeviceValidationToken, then returns Subscription(Unit).
 */
package com.yandex.quark.antirobot

import unnamed.DeserializeResult
import unnamed.Subscription

class NullDeviceValidationTokenProvider : DeviceValidationTokenProvider {
    override fun subscribeForTokens(completion: (DeserializeResult<*, *>) -> Unit): DeserializeResult<*, *> {
        completion(Subscription(DeviceValidationToken(NO_TOKEN)))
        return Subscription(Unit)
    }

    companion object {
        const val NO_TOKEN = ""
    }
}
