/*
 * A callback that does nothing, used as a default so callers need no null check.
 */
package com.yandex.strannik.internal.widget

internal object EmptyAction : () -> Unit {
    override operator fun invoke() {
        //ignore
    }
}
