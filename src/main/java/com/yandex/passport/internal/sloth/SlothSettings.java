package com.yandex.passport.internal.sloth;

import kotlin.coroutines.Continuation;

/**
 * Settings the web sign-in screens work out when asked; the answer comes back as a Result.
 */
public interface SlothSettings {
    Object evaluate(Continuation<?> continuation, Object first, Object second);
}
