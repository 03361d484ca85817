/*
 * Builds a downgrade-account call whose only argument is the account uid, rebuilt from the
 * Bundle's "environment" int and "passport-uid" long; getDescriptor returns
 * NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public final class DowngradeAccountMethod extends MethodBase {
    public final UidArgument uidParam;
    public final List parameters;

    public DowngradeAccountMethod(Bundle bundle) {
        super(MethodType.DowngradeAccount);
        // Bundle.getInt and getLong return 0 for absent keys, so a missing entry gives uid 0 and
        // whatever Environment2.fromInt returns for 0, without raising an error.
        UidArgument uidArgument = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")));
        this.uidParam = uidArgument;
        this.parameters = Collections.singletonList(this.uidParam);
    }

    @Override
    public final List getSteps() {
        return this.parameters;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
