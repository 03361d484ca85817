package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetAccountByUidRequest, the name ConstructorRefGetAccountByUid builds.
 */
public final class GetAccountByUidMethod extends GetAccountByUidRequest {
    public GetAccountByUidMethod(Bundle bundle) {
        super(bundle);
    }
}
