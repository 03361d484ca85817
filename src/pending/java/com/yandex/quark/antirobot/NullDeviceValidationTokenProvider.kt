package com.yandex.quark.antirobot

import unnamed.DeserializeResult
import unnamed.Subscription

class NullDeviceValidationTokenProvider : DeviceValidationTokenProvider {
    override fun subscribeForTokens(completion: (DeserializeResult<DeviceValidationToken>) -> Unit): DeserializeResult<Unit> {
        // Calls completion synchronously with a fixed token before returning, and always succeeds.
        completion(Subscription(data = DeviceValidationToken(NO_TOKEN)))
        return Subscription(data = Unit)
    }

    companion object {
        const val NO_TOKEN = ""
    }
}
