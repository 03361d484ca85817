/*
 * Resumes AutoLoginController.prepareLogin after a suspension and wraps any completed value in a
 * ResultBox. The two I$ fields keep integer locals alongside the context and properties.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import com.yandex.passport.internal.properties.LoginProperties;

import unnamed.AuthSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Deferred;
import unnamed.ResultBox;

/**
 * Frame for prepareLogin. It keeps the session and a pending Deferred across suspensions.
 */
public final class PrepareLoginContinuation extends ContinuationImpl {
    public Context L$0;
    public LoginProperties L$1;
    public AuthSession L$2;
    public Deferred L$3;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final AutoLoginController this$0;

    public PrepareLoginContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marking label's sign bit lets prepareLogin resume at the saved step using the stored
        // Deferred and session.
        Object objE = this.this$0.prepareLogin(null, null, null, null, this);
        // A suspended marker is returned as is, so the caller keeps waiting; any other value is
        // boxed.
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : new ResultBox(objE);
    }
}
