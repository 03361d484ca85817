package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetAccountByNameRequest, the name ConstructorRefGetAccount builds.
 */
public final class GetAccountMethod extends GetAccountByNameRequest {
    public GetAccountMethod(Bundle bundle) {
        super(bundle);
    }
}
