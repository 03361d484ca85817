package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetTokenRequest, the name ConstructorRefClientCredential builds.
 */
public final class ClientCredentialMethod extends GetTokenRequest {
    public ClientCredentialMethod(Bundle bundle) {
        super(bundle);
    }
}
