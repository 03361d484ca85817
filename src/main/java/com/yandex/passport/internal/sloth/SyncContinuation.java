/*
 * Continuation for SlothUserStore.sync. Each resume records the incoming value, ORs the sign bit
 * into label, and calls sync again with four null arguments and itself last.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class SyncContinuation extends ContinuationImpl {
    public final SlothUserStore userStore;
    public int label;
    public Object result;

    public SyncContinuation(SlothUserStore slothUserStore, ContinuationImpl continuation) {
        super(continuation);
        this.userStore = slothUserStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sync = this.userStore.sync(null, null, null, null, this);
        // If sync suspends again, the marker returns unchanged. A finished result is boxed in a
        // ResultBox before being returned.
        if (sync == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sync;
        }
        return new ResultBox(sync);
    }
}
