package com.yandex.passport.internal.ui.sloth.biometric;

import kotlin.coroutines.Continuation;

/**
 * The biometric check of the web sign-in screens, awaited step by step: its status, the user's
 * response, the result and the completion.
 */
public interface BiometricInteractor {
    Object awaitStatus(Continuation<?> continuation);

    Object awaitResponse(Continuation<?> continuation);

    Object awaitResult(Continuation<?> continuation);

    Object awaitCompletion(Continuation<?> continuation);
}
