/*
 * Suspension frame for AutoLoginController.loginWithProperties. It keeps the login properties, a
 * controller reference and one integer local across suspensions, then boxes the finished value in
 * a ResultBox.
 */
package com.yandex.passport.internal.autologin.ui;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResultWrapContinuation extends ContinuationImpl {
    public LoginProperties L$0;
    public AutoLoginController L$1;
    public int I$0;
    public int label;
    public Object result;
    public final AutoLoginController this$0;

    public ResultWrapContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label makes loginWithProperties continue from the saved step instead of
        // starting again.
        Object objResult = this.this$0.loginWithProperties(null, null, null, this);
        // Only a suspended marker is returned unboxed.
        return objResult == CoroutineSingletons.COROUTINE_SUSPENDED ? objResult : new ResultBox(objResult);
    }
}
