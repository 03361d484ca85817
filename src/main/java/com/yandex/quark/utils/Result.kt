package com.yandex.quark.utils

import unnamed.DeserializeResult

/**
 * The outcome of a quark native call as the Kotlin interfaces name it: value type first, error
 * type second. It is the Java side's DeserializeResult (a Subscription on success, a Failure2 on
 * failure), whose type parameters come the other way round.
 */
typealias Result<V, E> = DeserializeResult<E, V>
