/*
 * Continuation for SlothUserStore.process. Every resume stores the incoming value, flips on the
 * sign bit of label, and re-invokes process with this object first and two null arguments.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ProcessContinuation extends ContinuationImpl {
    public final SlothUserStore userStore;
    public int label;
    public Object result;

    public ProcessContinuation(SlothUserStore slothUserStore, ContinuationImpl continuation) {
        super(continuation);
        this.userStore = slothUserStore;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object process = this.userStore.process(this, null, null);
        // If process suspends again, the marker is returned as is. Otherwise its finished value is
        // wrapped in a ResultBox.
        if (process == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return process;
        }
        return new ResultBox(process);
    }
}
