package com.yandex.passport.internal.util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * The context element naming the coroutines started with it (shown in debug thread names).
     */
    public static CoroutineContext named(String name) {
        return new CoroutineName(name);
    }
}
