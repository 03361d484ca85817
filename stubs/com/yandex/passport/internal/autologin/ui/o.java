// Stand-in for the sign-in library's user menu job (kind 11); it has nothing to run here and ends at once.
package com.yandex.passport.internal.autologin.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o implements Function2<Object, Object, Object> {
    public final Object activity;
    public final Object properties;
    public final int kind;

    public o(Object activity, Object properties, Continuation<?> continuation, int kind) {
        this.activity = activity;
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
