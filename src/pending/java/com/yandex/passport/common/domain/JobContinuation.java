/*
 * Coroutine state for Domain.executeCatching. On resume it stores the result, sets the label's
 * high bit and calls executeCatching again with itself. If that call does not suspend again, the
 * value it returns is wrapped in a ResultBox.
 */
package com.yandex.passport.common.domain;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultBox;

public final class JobContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final Domain this$0;

    public JobContinuation(final Domain this$0, final ContinuationImpl continuationImpl2) {
        this.this$0 = this$0;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object value = Domain.executeCatching(this.this$0, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // COROUTINE_SUSPENDED passes back untouched so the caller suspends too; only a finished
        // value is boxed.
        return new ResultBox(value);
    }
}
