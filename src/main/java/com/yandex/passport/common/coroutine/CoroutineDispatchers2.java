/*
 * An empty interface that declares no methods or constants.
 */
package com.yandex.passport.common.coroutine;

public interface CoroutineDispatchers2 {
}
