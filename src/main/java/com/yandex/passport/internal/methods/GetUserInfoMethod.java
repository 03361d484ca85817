package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetTurboAppUserInfoRequest, the name ConstructorRefGetUserInfo builds.
 */
public final class GetUserInfoMethod extends GetTurboAppUserInfoRequest {
    public GetUserInfoMethod(Bundle bundle) {
        super(bundle);
    }
}
