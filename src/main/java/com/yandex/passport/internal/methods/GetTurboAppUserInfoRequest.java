/*
 * Request of type GetTurboAppUserInfo that reads an environment and an OAUTH_TOKEN string from a
 * Bundle and declares MethodArgs.TURBO_APP_USER_INFO as its result descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import java.util.List;

import com.yandex.passport.api.impl.Environment2;

import unnamed.BundleParam;

public class GetTurboAppUserInfoRequest extends MethodBase {
    public final MethodParameter turboAppParam;
    public final MethodParameter loginParam;
    public final List params;

    public GetTurboAppUserInfoRequest(Bundle bundle) {
        super(MethodType.GetTurboAppUserInfo);
        Environment2 environment = (Environment2) MethodArgs.ENVIRONMENT.value(bundle);
        BundleParam login = ParameterName.OAUTH_TOKEN;
        String turboAppBinderParam = login.readString(bundle);
        // The field turboAppParam holds the environment and loginParam holds the OAUTH_TOKEN
        // string.
        MethodParameter turboAppParam = new MethodParameter(environment);
        MethodParameter loginParam2 = new MethodParameter(login, turboAppBinderParam);
        this.turboAppParam = turboAppParam;
        this.loginParam = loginParam2;
        // Step order is the environment first, then the token string.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.turboAppParam, this.loginParam});
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.TURBO_APP_USER_INFO;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
