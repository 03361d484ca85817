/*
 * Builds the AuthorizeByRawJson method from a Bundle: it reads an environment and a string value,
 * wraps each as a step, and exposes them as a fixed two-element list.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.impl.Environment2;

import java.util.List;


public final class AuthorizeByRawJsonMethod extends MethodBase {
    public final MethodParameter environmentParam;
    public final ValueParam jsonParam;
    public final List params;

    public AuthorizeByRawJsonMethod(Bundle bundle) {
        super(MethodType.AuthorizeByRawJson);
        Environment2 environment2 = (Environment2) MethodArgs.ENVIRONMENT.get(bundle);
        // The string is read through ParameterName.OAUTH_TOKEN_SECONDARY, which is also the key
        // the resulting step carries.
        ValueParam valueParam = new ValueParam(ParameterName.OAUTH_TOKEN_SECONDARY, ParameterName.OAUTH_TOKEN_SECONDARY.readString(bundle));
        this.jsonParam = valueParam;
        this.environmentParam = new MethodParameter(environment2);
        // The steps are ordered environment first, then the string value, and getSteps returns
        // this same list on every call.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.environmentParam, valueParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return AccountPropertyKey.accountKey;
    }
}
