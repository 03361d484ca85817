/*
 * Request of type IsAutoLoginDisabled carrying one uid step built from the Bundle; the reply is
 * read through a BundleBooleanKey named is-auto-login-disabled.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public final class IsAutoLoginDisabledMethod extends MethodBase {
    public final UidArgument param;
    public final List steps;
    public final BundleBooleanKey descriptor;

    public IsAutoLoginDisabledMethod(Bundle bundle) {
        super(MethodType.IsAutoLoginDisabled);
        // The uid combines Environment2.fromInt of the environment int with the passport-uid long;
        // missing keys read as 0 and 0L, not as errors.
        this.param = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")),
                bundle.getLong("passport-uid")));
        this.steps = Collections.singletonList(this.param);
        this.descriptor = new BundleBooleanKey("is-auto-login-disabled");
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
