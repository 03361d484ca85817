/*
 * Suspension frame for AutoLoginController2.requestWithVersionCheck. It holds no locals beyond the
 * label and the last result, and it boxes the finished value in a ResultBox.
 */
package com.yandex.passport.internal.autologin.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResolveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AutoLoginController2 this$0;

    public ResolveContinuation(AutoLoginController2 autoLoginController2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestWithVersionCheck = this.this$0.requestWithVersionCheck(null, null, this);
        // A suspended marker passes through unchanged; any completed value, success or failure, is
        // wrapped so that the caller always receives a ResultBox.
        return objRequestWithVersionCheck == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestWithVersionCheck : new ResultBox(objRequestWithVersionCheck);
    }
}
