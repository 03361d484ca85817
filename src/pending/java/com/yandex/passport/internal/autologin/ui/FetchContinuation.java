/*
 * Suspension frame for AutoLoginController.fetch. It keeps the context, the login properties and
 * an intermediate ResultBox across suspensions. On resumption it re-enters fetch and boxes
 * whatever value fetch finishes with.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import com.yandex.passport.api.exception.PlainMessageException;
import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class FetchContinuation extends ContinuationImpl {
    public Context L$0;
    public LoginProperties L$1;
    public ResultBox L$2;
    public int label;
    public Object result;
    public final AutoLoginController this$0;

    public FetchContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlainMessageException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objG = this.this$0.fetch(null, null, this);
        // The suspended marker is passed through unchanged, and any finished value is wrapped in a
        // ResultBox, so a caller resuming here receives a boxed result.
        return objG == CoroutineSingletons.COROUTINE_SUSPENDED ? objG : new ResultBox(objG);
    }
}
