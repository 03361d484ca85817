/*
 * Prepares an authorize-by-device-code call from a Bundle. The environment read under
 * MethodArgs.ENVIRONMENT_ARG and the device code string read under ParameterName.DEVICE_CODE
 * become two arguments, which getSteps returns with the environment first. The result is described
 * by the shared account key.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.impl.Environment2;

import java.util.List;

import unnamed.BundleParam;

public final class AuthorizeByDeviceCodeMethod extends MethodBase {
    public final MethodParameter authParam;
    public final MethodParameter deviceCodeParam;
    public final List parameters;

    public AuthorizeByDeviceCodeMethod(Bundle bundle) {
        super(MethodType.AuthorizeByDeviceCode);
        Environment2 environment2 = (Environment2) MethodArgs.ENVIRONMENT_ARG.getValue(bundle);
        BundleParam parameterName = ParameterName.DEVICE_CODE;
        String string = parameterName.readString(bundle);
        MethodParameter methodParameter = new MethodParameter(environment2);
        // The same DEVICE_CODE key that read the string is reused as the argument's serializer, so
        // the value goes back out under the name it arrived with.
        MethodParameter methodParameter2 = new MethodParameter(parameterName, string);
        this.authParam = methodParameter;
        this.deviceCodeParam = methodParameter2;
        this.parameters = CollectionsKt.listOf(new MethodArgument[]{this.authParam, this.deviceCodeParam});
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
