package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of IsMasterTokenValidMethod, the name ConstructorRefCheckToken builds.
 */
public final class CheckTokenMethod extends IsMasterTokenValidMethod {
    public CheckTokenMethod(Bundle bundle) {
        super(bundle);
    }
}
