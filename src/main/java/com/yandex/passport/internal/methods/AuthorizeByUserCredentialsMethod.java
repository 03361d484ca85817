/*
 * Wraps the given Credentials as the only step of an AuthorizeByUserCredentials method, keyed by
 * MethodArgs.USER_CREDENTIALS, and uses AccountPropertyKey.accountKey as its descriptor.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Credentials;

import java.util.Collections;
import java.util.List;

public final class AuthorizeByUserCredentialsMethod extends MethodBase {
    public final ValueParam credentialsParam;
    public final List params;

    public AuthorizeByUserCredentialsMethod(Credentials credentials) {
        super(MethodType.AuthorizeByUserCredentials);
        // AuthorizeByUserCredentialsFactory only reaches this constructor with credentials it has
        // found, because it returns null first when they are missing.
        this.credentialsParam = new ValueParam(MethodArgs.USER_CREDENTIALS, credentials);
        this.params = Collections.singletonList(this.credentialsParam);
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
