/*
 * Builds a remove-account-explicitly call whose only argument is the account uid, rebuilt from the
 * Bundle's "environment" int and "passport-uid" long; getDescriptor returns
 * NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public final class RemoveAccountExplicitlyMethod extends MethodBase {
    public final UidArgument uidParam;
    public final List parameters;

    public RemoveAccountExplicitlyMethod(Bundle bundle) {
        super(MethodType.RemoveAccountExplicitly);
        // getInt and getLong default to 0, so an incomplete Bundle still produces a uid instead of
        // failing here.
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
