/*
 * Contract for obtaining device validation tokens through a completion callback.
 */
package com.yandex.quark.antirobot

import unnamed.DeserializeResult

interface DeviceValidationTokenProvider {
    fun subscribeForTokens(completion: (DeserializeResult<*, *>) -> Unit): DeserializeResult<*, *>
}
