/*
 * Request of type GetAccountByName built from a Bundle: it reads the account name through
 * ParameterName.ACCOUNT_NAME, wraps it as its only argument, and declares accountKey as the
 * descriptor of its result.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import unnamed.BundleParam;

public class GetAccountByNameRequest extends MethodBase {
    public final List params;
    public final MethodParameter accountName;

    public GetAccountByNameRequest(Bundle bundle) {
        super(MethodType.GetAccountByName);
        BundleParam accountNameKey = ParameterName.ACCOUNT_NAME;
        String string = accountNameKey.readString(bundle);
        MethodParameter accountNamePar = new MethodParameter(accountNameKey, string);
        this.accountName = accountNamePar;
        // The step list is immutable and holds exactly this one parameter.
        this.params = Collections.singletonList(this.accountName);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return AccountPropertyKey.accountKey;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
