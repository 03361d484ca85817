/*
 * Carries the suspended state of SuspendHelper.resolve so the call can be resumed. On resumption,
 * invokeSuspend stores the incoming value, flags the label, and re-enters resolve with null and
 * false arguments, passing itself as the continuation.
 */
package com.yandex.passport.internal.helper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendHelper owner;

    public ResolveContinuation(SuspendHelper suspendHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.resolve(null, null, false, this);
        // A suspended marker is passed straight up; any other outcome is wrapped in ResultBox
        // before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
