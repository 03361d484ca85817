/*
 * Request of type Logout whose single step is a uid built from the Bundle's environment int and
 * passport-uid long; replies go to NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public final class LogoutMethod extends MethodBase {
    public final UidArgument param;
    public final List steps;

    public LogoutMethod(Bundle bundle) {
        super(MethodType.Logout);
        // Missing keys read as 0 and 0L through the getInt and getLong defaults of Bundle.
        this.param = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")),
                bundle.getLong("passport-uid")));
        this.steps = Collections.singletonList(this.param);
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
