/*
 * Coroutine state for Domain.executeInternal. On resume it stores the result, sets the label's
 * high bit and returns whatever executeInternal returns when passed this object.
 */
package com.yandex.passport.common.domain;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtherContinuation extends ContinuationImpl
{
    public Domain L$0;
    public Object L$1;
    public Ref.IntRef L$2;
    public int label;
    public Object result;
    public final Domain this$0;

    public OtherContinuation(final Domain this$0, final ContinuationImpl continuationImpl2) {
        this.this$0 = this$0;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value returned here is not wrapped, and the suspension marker is returned as it is.
        return Domain.executeInternal(this.this$0, null, this);
    }
}
