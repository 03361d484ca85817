package com.yandex.quark.jni

import unnamed.DeserializeResult

/** The outcome of an engine call as the quark interfaces name it: the value type only, any error. */
typealias NativeResult<T> = DeserializeResult<Any?, T>
