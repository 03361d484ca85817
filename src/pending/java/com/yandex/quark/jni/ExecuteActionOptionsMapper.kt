package com.yandex.quark.jni

import unnamed.ExecuteActionOptions
import unnamed.ExecuteActionRequestOptions
import unnamed.UniproxyOptions
import unnamed.UniproxyOptionsProto

/**
 * forceNoEntitiesInFeatures is always false; no field of UniproxyOptions is read.
 */
internal fun UniproxyOptions.toProto() = UniproxyOptionsProto(
    forceNoEntitiesInFeatures = false
)

internal fun ExecuteActionRequestOptions.toProto() = ExecuteActionOptions(
    uniproxyOptions = uniproxyOptions.toProto()
)
