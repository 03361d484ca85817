package com.yandex.quark.auth.impl

import unnamed.Callback4
import unnamed.Flags
import unnamed.TextEditor
import unnamed.ViewUtils4

/**
 * Turns native success or failure calls into result events on the wrapped callback.
 */
internal class JniAuthenticatorActionCompletionListener(
    private val wrappee: Callback4
) {

    fun onSuccess() {
        wrappee.onEvent(ViewUtils4.successUnit())
    }

    fun onFailure(message: String) {
        // Failures always carry the AUTH_ACTION_FAILED flag plus the given message.
        wrappee.onEvent(TextEditor.error(Flags.AUTH_ACTION_FAILED, message))
    }
}
