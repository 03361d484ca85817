/*
 * Request of type GetBooleanFlag that takes a FlagValue directly, sends it as one step keyed by
 * FlagKey.FLAG_KEY, and reads the reply through a BundleBooleanKey named is_flag_enabled.
 */
package com.yandex.passport.internal.methods;

import java.util.Collections;
import java.util.List;

public final class GetBooleanFlagMethod extends MethodBase {
    public final MethodParameter param;
    public final List steps;
    public final BundleBooleanKey descriptor;

    public GetBooleanFlagMethod(FlagValue flag) {
        super(MethodType.GetBooleanFlag);
        this.param = new MethodParameter(FlagKey.FLAG_KEY, flag);
        this.steps = Collections.singletonList(this.param);
        // A new key object is made per request, and the reply is read under this exact name.
        this.descriptor = new BundleBooleanKey("is_flag_enabled");
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return this.descriptor;
    }
}
