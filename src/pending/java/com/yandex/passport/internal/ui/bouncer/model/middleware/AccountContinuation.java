package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.core.ModernAccount;
import unnamed.ContinuationImpl2;

public final class AccountContinuation extends ContinuationImpl2 {
    /**
     * owner survives a suspension inside resolveUid. The sign bit set below marks this call as a
     * resumption.
     */
    public ModernAccount owner;
    public Object result;
    public int label;
    public final PropertiesResolver resolver;

    public AccountContinuation(PropertiesResolver propertiesResolver, ContinuationImpl2 continuation) {
        super(continuation);
        this.resolver = propertiesResolver;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveUid(null, null, this);
    }
}
