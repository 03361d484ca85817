/*
 * Request of type IsMasterTokenValid that sends one uid step and reads the reply through a
 * BundleBooleanKey named master_token_valid, created per instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public class IsMasterTokenValidMethod extends MethodBase {
    public final UidArgument param;
    public final List steps;
    public final BundleBooleanKey descriptor;

    public IsMasterTokenValidMethod(Bundle bundle) {
        super(MethodType.IsMasterTokenValid);
        // The uid is assembled from the environment int and the passport-uid long; absent keys
        // give 0 and 0L, so a Bundle without them still builds a request.
        this.param = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")),
                bundle.getLong("passport-uid")));
        this.steps = Collections.singletonList(this.param);
        this.descriptor = new BundleBooleanKey("master_token_valid");
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return this.descriptor;
    }
}
