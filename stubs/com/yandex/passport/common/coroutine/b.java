// Stand-in for the sign-in library's coroutine dispatchers; e is the one for storage reads.
package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class b {
    public final CoroutineDispatcher e = Dispatchers.getIO();
}
