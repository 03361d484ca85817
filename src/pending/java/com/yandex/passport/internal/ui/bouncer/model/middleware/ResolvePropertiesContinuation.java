/*
 * Suspended state for PropertiesResolver.resolveWithProperties. It stores the login properties,
 * two Uid values and an account between suspension points, alongside the label and the resumed
 * result.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolvePropertiesContinuation extends ContinuationImpl {
    public LoginProperties loginProperties;
    public Uid uid;
    public Uid account;
    public ModernAccount helper;
    public Object result;
    public int label;
    public final PropertiesResolver resolver;

    public ResolvePropertiesContinuation(PropertiesResolver propertiesResolver, ContinuationImpl continuation) {
        super(continuation);
        this.resolver = propertiesResolver;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null on re-entry. The top bit on label marks the call as
        // resumed, so the method takes its inputs from this frame instead.
        return this.resolver.resolveWithProperties(null, null, null, this);
    }
}
