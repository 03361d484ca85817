/*
 * Builds the GetAccountByMachineReadableLogin method from a Bundle. The login string is its only
 * step and AccountPropertyKey.accountKey is its descriptor, and the class is left open to
 * subclassing.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class GetAccountByMachineReadableLoginMethod extends MethodBase {
    public final MethodParameter loginParam;
    public final List params;

    public GetAccountByMachineReadableLoginMethod(Bundle bundle) {
        super(MethodType.GetAccountByMachineReadableLogin);
        // The same ParameterName constant both reads the string from the Bundle and keys the step,
        // so reading and writing stay on one key.
        this.loginParam = new MethodParameter(ParameterName.MACHINE_READABLE_LOGIN, ParameterName.MACHINE_READABLE_LOGIN.readString(bundle));
        this.params = Collections.singletonList(this.loginParam);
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
