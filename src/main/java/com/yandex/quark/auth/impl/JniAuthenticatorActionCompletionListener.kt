/*
 * Turns success or failure into events for the wrapped Callback4: success sends
 * Subscription(Unit), failure sends Failure2 with an AUTH_ACTION_FAILED ErrorInfo carrying the
 * message.
 */
package com.yandex.quark.auth.impl

import unnamed.Callback4
import unnamed.ErrorCategory
import unnamed.ErrorInfo
import unnamed.Failure2
import unnamed.Subscription

internal class JniAuthenticatorActionCompletionListener(
    private val wrappee: Callback4
) {

    fun onSuccess() {
        wrappee.onEvent(Subscription(Unit))
    }

    fun onFailure(message: String) {
        wrappee.onEvent(Failure2(ErrorInfo(ErrorCategory.AUTH_ACTION_FAILED, message)))
    }
}
