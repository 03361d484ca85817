/*
 * Continuation for SlothUserStore.fetch. Each resume stores the incoming value in result, sets the
 * top bit of label and re-enters fetch with null as its first argument and this object as its
 * continuation.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class FetchContinuation extends ContinuationImpl {
    public final SlothUserStore userStore;
    public int label;
    public Object result;

    public FetchContinuation(SlothUserStore slothUserStore, ContinuationImpl continuation) {
        super(continuation);
        this.userStore = slothUserStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.userStore.fetch(null, this);
        // A suspended marker goes back untouched. Any other outcome of fetch is wrapped in a
        // ResultBox before returning.
        if (fetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetch;
        }
        return new ResultBox(fetch);
    }
}
