/*
 * Maps option objects to their proto forms; the uniproxy flag is always false and the byte payload
 * always empty.
 */
package com.yandex.quark.jni

import unnamed.ExecuteActionOptions
import unnamed.ExecuteActionOptions2
import unnamed.UniproxyOptions
import unnamed.UniproxyOptionsProto

internal fun UniproxyOptions.toProto() = UniproxyOptionsProto(
    false
)

internal fun ExecuteActionOptions2.toProto() = ExecuteActionOptions(
    uniproxyOptions.toProto(), okio.ByteString.EMPTY
)
