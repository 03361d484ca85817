package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of AuthorizeByCodeMethod, the name BundleToAuthorizeByCodeRequestFunction builds.
 */
public final class AuthorizeByCodeRequest extends AuthorizeByCodeMethod {
    public AuthorizeByCodeRequest(Bundle bundle) {
        super(bundle);
    }
}
