/*
 * Takes the auto-login-disabled flag directly as a boolean, unlike SetAutoLoginDisabledMethod, and
 * wraps it as the single step, with NoOpSerializer as its descriptor.
 */
package com.yandex.passport.internal.methods;

import java.util.Collections;
import java.util.List;

public final class SetAutoLoginFromCredentialManagerDisabledMethod extends MethodBase {
    public final AutoLoginDisabledParam autoLoginParam;
    public final List params;

    public SetAutoLoginFromCredentialManagerDisabledMethod(boolean z) {
        super(MethodType.SetAutoLoginFromCredentialManagerDisabled);
        // No uid step is added, so this request carries the flag alone.
        this.autoLoginParam = new AutoLoginDisabledParam(z);
        this.params = Collections.singletonList(this.autoLoginParam);
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
