/*
 * Builds the argument list for an authorize-by-code call from an incoming Bundle. It reads an
 * authorization code and a client credential, wraps each in a MethodParameter, and returns both
 * through getSteps, code first. getDescriptor names the shared account key under which the result
 * is read. The credential is required: without it the constructor logs an error and throws, so no
 * instance exists without a credential.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.ParcelableUtils;
import com.yandex.passport.internal.credentials.ClientCredential;
import com.yandex.passport.internal.entities.AuthorizationCode;
import com.yandex.passport.internal.util.PassportUtils;

import java.util.List;

import unnamed.Logger2;

public class AuthorizeByCodeMethod extends MethodBase {
    public final MethodParameter codeParam;
    public final MethodParameter credentialParam;
    public final List parameters;

    public AuthorizeByCodeMethod(Bundle bundle) {
        super(MethodType.AuthorizeByCode);
        AuthorizationCode authorizationCode = (AuthorizationCode) MethodArgs.ENTITY_ARG.getValue(bundle);
        // Unlike the code, which goes through MethodArgs.ENTITY_ARG, the credential is looked up
        // under the literal key "client-credential-provider", with PassportUtils.class passed to
        // ParcelableUtils.getParcelable.
        ClientCredential clientCredential = (ClientCredential) ParcelableUtils.getParcelable(bundle, PassportUtils.class, "client-credential-provider");
        if (clientCredential != null) {
            MethodParameter methodParameter = new MethodParameter(MethodArgs.ENTITY_ARG, authorizationCode);
            MethodParameter methodParameter2 = new MethodParameter(clientCredential);
            this.codeParam = methodParameter;
            this.credentialParam = methodParameter2;
            // The list holds the code at index 0 and the credential at index 1, and callers that
            // read getSteps by position see that order.
            this.parameters = CollectionsKt.listOf(new MethodArgument[]{this.codeParam, this.credentialParam});
            return;
        }
        // This is reached only when the credential lookup returned null, and construction then
        // ends in an exception.
        Logger2.error("can't get required parcelable client-credential-provider");
        throw null;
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
