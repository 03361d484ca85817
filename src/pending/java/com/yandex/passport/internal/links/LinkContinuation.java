/*
 * A suspended-call state holder for LinkHandler.handleLink. It keeps an account and login
 * properties across suspension in L$0 and L$1, plus the resume result and a label.
 */
package com.yandex.passport.internal.links;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {
    public ModernAccount L$0;
    public LoginProperties L$1;
    public Object result;
    public int label;

    public final LinkHandler owner;

    public LinkContinuation(LinkHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit flags a resumed call while leaving the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because handleLink is re-entered with this object, which
        // already carries the saved state.
        return this.owner.handleLink(null, null, this);
    }
}
