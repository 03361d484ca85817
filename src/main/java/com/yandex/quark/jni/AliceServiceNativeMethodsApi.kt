/*
 * Internal native entry points for the Alice service, taking pointer addresses as raw Long values.
 */
package com.yandex.quark.jni

import unnamed.DeserializeResult

internal interface AliceServiceNativeMethodsApi {

    fun createAliceService(arpcClientPtr: Long): DeserializeResult<*, *>

    fun getAliceState(aliceServicePtr: Long): DeserializeResult<*, *>

    fun getAliceProTrialRequestsState(aliceServicePtr: Long): DeserializeResult<*, *>
}
