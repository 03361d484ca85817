/*
 * Suspension frame for AutoLoginController.startAutoLogin. It keeps the context, the login
 * properties and the account info across suspensions so the auto-login launch can continue after
 * each awaited step.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import com.yandex.passport.api.exception.OpeningIntentException;
import com.yandex.passport.internal.entities.AccountInfo;
import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartAutoLoginContinuation extends ContinuationImpl {
    public Context L$0;
    public LoginProperties L$1;
    public AccountInfo L$2;
    public int label;
    public Object result;
    public final AutoLoginController controller;

    public StartAutoLoginContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws OpeningIntentException {
        this.result = obj;
        // The sign bit on label marks the frame as resumed. An OpeningIntentException from
        // startAutoLogin propagates out of invokeSuspend unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startAutoLogin(null, null, null, this);
    }
}
