/*
 * Carries the suspended state of SuspendHelper.resolveForUid, with login and uid fields alongside
 * the result and label. On resumption, invokeSuspend stores the incoming value, flags the label
 * and re-enters resolveForUid.
 */
package com.yandex.passport.internal.helper;

import com.yandex.passport.common.core.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResolveForUidContinuation extends ContinuationImpl {
    public String login;
    public Uid uid;
    public Object result;
    public int label;
    public final SuspendHelper owner;

    public ResolveForUidContinuation(SuspendHelper suspendHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // All four value arguments are null; only this continuation, with its flagged label, is
        // handed to resolveForUid.
        Object outcome = this.owner.resolveForUid(null, null, null, null, this);
        // A suspended marker is passed straight up; any other outcome is wrapped in ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
