// Stand-in for the sign-in library's activity tracker (c: the stream its top activity goes to; a(): the top activity); the library does not run here, so none is made and no activity is tracked.
package com.yandex.passport.internal.ui.util;

import android.app.Activity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class h {
    public final Lazy<MutableSharedFlow<Object>> c = LazyKt.lazy(() -> SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

    private h() {
    }

    /** The newest tracked activity: none is tracked. */
    public Activity a() {
        return null;
    }
}
