/*
 * Suspension frame for AutoLoginController2.processAutoLogin. It keeps the login properties and
 * one further object across suspensions, with label recording where execution resumes.
 */
package com.yandex.passport.internal.autologin.ui;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public LoginProperties L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AutoLoginController2 this$0;

    public SaveStateContinuation(AutoLoginController2 autoLoginController2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit lets processAutoLogin reuse this frame and pick up at the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAutoLogin(null, this);
    }
}
