// Stand-in for the sign-in library's autologin result collector: no autologin runs, so nothing it receives opens a screen.
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class g implements FlowCollector<Object> {
    public g(j controller, Object host, Context context, com.yandex.passport.internal.properties.g properties) {
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
