// Stand-in for the sign-in library's bouncer model job over a source (kinds 15, 16); it has nothing to run here and ends at once.
package com.yandex.passport.internal.methods.performer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class n1 implements Function2<Object, Object, Object> {
    public final Object model;
    public final Object source;
    public final int kind;

    public n1(Object model, Object source, Continuation<?> continuation, int kind) {
        this.model = model;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
