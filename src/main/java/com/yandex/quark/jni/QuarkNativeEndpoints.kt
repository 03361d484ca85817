@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.quark.jni

import unnamed.Failure2
import unnamed.InitError

/**
 * QuarkNativeImpl.addEndpoint's call: the endpoint as its description gives it (id, name, type and
 * state as the native side's integers, attributes). The native methods built here take an endpoint
 * in another shape (type, access type, manufacturer, model, hardware and software versions, client
 * info; QuarkNativeMethodsApi.addEndpoint), which a description does not carry.
 * GUESS: nothing maps the one shape onto the other, so the endpoint is not added and the call fails
 * as a failed native call does (an InitError naming the endpoint); handleError reports it.
 */
internal fun QuarkNativeMethodsApi.addEndpoint(
    quarkPtr: Long,
    endpointId: String,
    name: String,
    type: Int,
    state: Int,
    attributes: Map<String, String>
): NativeResult<Unit> = Failure2(InitError("Endpoint $endpointId ($name) can't be added: no native call takes its description"))
