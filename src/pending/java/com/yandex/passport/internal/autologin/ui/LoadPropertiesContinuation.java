/*
 * Suspension frame for AutoLoginController.loadProperties. It keeps the context, config holder,
 * login properties, auth session and session holder across suspensions, so the loading steps can
 * continue after each awaited call.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;

import com.yandex.passport.api.exception.PlainMessageException;
import com.yandex.passport.internal.properties.LoginProperties;

import unnamed.AuthSession;
import unnamed.ConfigHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.SessionHolder;

public final class LoadPropertiesContinuation extends ContinuationImpl {
    public Context L$0;
    public ConfigHolder L$1;
    public LoginProperties L$2;
    public AuthSession L$3;
    public SessionHolder L$4;
    public int label;
    public Object result;
    public final AutoLoginController this$0;

    public LoadPropertiesContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlainMessageException {
        this.result = obj;
        // The sign bit on label marks this frame as resumed. A PlainMessageException thrown by
        // loadProperties propagates out of invokeSuspend unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProperties(null, null, null, null, this);
    }
}
