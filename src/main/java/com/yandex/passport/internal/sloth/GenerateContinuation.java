/*
 * Continuation for SessionStore.generate. On resume it saves the incoming value, marks label by
 * setting its sign bit, and calls generate again with three null arguments and itself as the last
 * argument.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class GenerateContinuation extends ContinuationImpl {
    public final SessionStore sessionStore;
    public int label;
    public Object result;

    public GenerateContinuation(SessionStore sessionStore, ContinuationImpl continuation) {
        super(continuation);
        this.sessionStore = sessionStore;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object generate = this.sessionStore.generate(null, null, null, this);
        // When generate suspends again, the marker is returned unchanged. A completed value is
        // boxed in a ResultBox so the caller receives it wrapped.
        if (generate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return generate;
        }
        return new ResultBox(generate);
    }
}
