/*
 * Wraps the account entity read from the Bundle under MethodArgs.ACCOUNT_ARG as the only argument
 * of an authorize-by-cookie call. The result is read under the same account key the other
 * authorize methods use.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.AccountEntity;

import java.util.Collections;
import java.util.List;

public final class AuthorizeByCookieMethod extends MethodBase {
    public final MethodParameter cookieParam;
    public final List parameters;

    public AuthorizeByCookieMethod(Bundle bundle) {
        super(MethodType.AuthorizeByCookie);
        MethodParameter methodParameter = new MethodParameter((AccountEntity) MethodArgs.ACCOUNT_ARG.getValue(bundle));
        this.cookieParam = methodParameter;
        // singletonList gives a fixed one-element list, so callers of getSteps cannot add or
        // remove arguments.
        this.parameters = Collections.singletonList(this.cookieParam);
    }

    @Override
    public final List getSteps() {
        return this.parameters;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return AccountPropertyKey.accountKey;
    }
}
