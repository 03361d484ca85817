package com.yandex.passport.internal.sloth;

import kotlin.coroutines.Continuation;

/**
 * What the host app gives the web sign-in screens on request.
 */
public interface HostCallbacks {
    Object load(Continuation<?> continuation);
}
