/*
 * Request of type GetAccountManagementUrl for one account, whose result is described by
 * MethodArgs.URI_KEY.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

public final class GetAccountManagementUrlRequest extends MethodBase {
    public final List params;
    public final UidArgument accountParam;

    public GetAccountManagementUrlRequest(Bundle bundle) {
        super(MethodType.GetAccountManagementUrl);
        // Reads the UID straight from the "environment" int and "passport-uid" long; Bundle
        // returns 0 for an absent key, so a missing entry becomes environment code 0 or UID 0
        // rather than an error.
        PassportUid from = new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        this.accountParam = new UidArgument(from);
        this.params = Collections.singletonList(this.accountParam);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.URI_KEY;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
