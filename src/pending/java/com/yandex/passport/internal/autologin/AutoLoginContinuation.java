/*
 * Suspension frame for AutoLoginProcessor.runAutoLogin. The L$ fields keep the processor, its
 * params, several lists and maps, an iterator and a uid across suspension points. The I$ fields
 * keep integer locals, and label records where execution resumes.
 */
package com.yandex.passport.internal.autologin;

import kotlin.jvm.internal.Ref.BooleanRef;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.AccountCandidate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoLoginContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public AutoLoginProcessor L$0;
    public AutoLoginParams L$1;
    public List L$2;
    public AccountCandidate L$3;
    public BooleanRef L$4;
    public List L$5;
    public Map L$6;
    public Iterator L$7;
    public Map L$8;
    public Uid L$9;
    public int label;
    public Object result;
    public final AutoLoginProcessor this$0;

    public AutoLoginContinuation(AutoLoginProcessor autoLoginProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoLoginProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so the re-entered runAutoLogin
        // can reuse this frame and continue from the saved label instead of starting over. The
        // stored result is the value produced by the awaited step.
        this.label |= Integer.MIN_VALUE;
        return AutoLoginProcessor.runAutoLogin(this.this$0, null, this);
    }
}
