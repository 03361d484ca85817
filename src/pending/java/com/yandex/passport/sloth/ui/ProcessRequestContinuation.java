/*
 * Holds the suspended state of a processRequest call and re-enters that method when resumed.
 */
package com.yandex.passport.sloth.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessRequestContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final SlothJsApi$WebAmJsInterface this$0;

    public ProcessRequestContinuation(SlothJsApi$WebAmJsInterface $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in the sign bit makes label negative while keeping its low bits. processRequest is
        // then re-entered with null as its first argument and this object, holding the stored
        // result, as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processRequest(null, this);
    }
}
