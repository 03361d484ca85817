/*
 * Suspension frame for AutoLoginController.dispatch. It holds only the resume label and the last
 * result, so dispatch keeps no locals across suspensions.
 */
package com.yandex.passport.internal.autologin.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AutoLoginController this$0;

    public DispatchContinuation(AutoLoginController autoLoginController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's sign bit lets dispatch reuse this frame rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
