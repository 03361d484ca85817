/*
 * Suspended state for PropertiesResolver.resolveUid; it keeps the owning account across the
 * suspension along with the resumed value and the label.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.core.ModernAccount;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public ModernAccount owner;
    public Object result;
    public int label;
    public final PropertiesResolver resolver;

    public AccountContinuation(PropertiesResolver propertiesResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = propertiesResolver;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveUid with null arguments and this frame. The top bit set on label marks
        // this as a resumption rather than a first call.
        return this.resolver.resolveUid(null, null, this);
    }
}
