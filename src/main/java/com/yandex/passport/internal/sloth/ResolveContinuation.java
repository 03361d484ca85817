/*
 * Continuation for SlothUserStore.resolve. On resume it keeps the incoming value in result, sets
 * the top bit of label, and calls resolve with itself followed by two nulls.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResolveContinuation extends ContinuationImpl {
    public final SlothUserStore userStore;
    public int label;
    public Object result;

    public ResolveContinuation(SlothUserStore slothUserStore, ContinuationImpl continuation) {
        super(continuation);
        this.userStore = slothUserStore;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object resolve = this.userStore.resolve(this, null, null);
        // A suspension marker from resolve is handed straight back. Any completed value is wrapped
        // in a ResultBox for the caller.
        if (resolve == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolve;
        }
        return new ResultBox(resolve);
    }
}
