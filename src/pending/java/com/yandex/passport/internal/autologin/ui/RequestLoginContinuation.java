/*
 * Suspension frame for AutoLoginController.requestLogin. It keeps only the context across a
 * suspension, along with the resume label and the last result.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import com.yandex.passport.api.exception.PlainMessageException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestLoginContinuation extends ContinuationImpl {
    public Context L$0;
    public int label;
    public Object result;
    public final AutoLoginController controller;

    public RequestLoginContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlainMessageException {
        this.result = obj;
        // The sign bit on label signals a resumed frame. Any PlainMessageException from
        // requestLogin propagates out of invokeSuspend unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.controller.requestLogin(null, this);
    }
}
