/*
 * Pairs an argument value with the serializer that writes it. The serializer is either given
 * explicitly or fixed by the value's type, so client credentials, account entities, credentials,
 * environments and a host string each map to their own key. Java picks the overload at compile
 * time, so a String argument goes under ParameterName.HOST.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.internal.credentials.ClientCredential;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.AccountEntity;

public final class MethodParameter extends MethodArgument {
    public MethodParameter(BundleSerializer bundleSerializer, Object obj) {
        super(bundleSerializer, obj);
    }

    public MethodParameter(ClientCredential clientCredential) {
        super(MethodArgs.CREDENTIALS_ARG, clientCredential);
    }

    public MethodParameter(AccountEntity accountEntity) {
        super(MethodArgs.ACCOUNT_ARG, accountEntity);
    }

    public MethodParameter(Credentials credentials) {
        super(CredentialKeys.CREDENTIALS, credentials);
    }

    public MethodParameter(Environment2 environment2) {
        super(MethodArgs.ENVIRONMENT_ARG, environment2);
    }

    public MethodParameter(String str) {
        super(ParameterName.HOST, str);
    }
}
