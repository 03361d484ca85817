/*
 * Builds the DropAllTokensByUid method from a Bundle: a uid made from an environment and an
 * account number becomes the only step, and NoOpSerializer is the descriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public final class DropAllTokensByUidMethod extends MethodBase {
    public final UidArgument uidParam;
    public final List params;

    public DropAllTokensByUidMethod(Bundle bundle) {
        super(MethodType.DropAllTokensByUid);
        // Bundle.getInt and getLong return 0 when environment or passport-uid are absent, and
        // those zeros go to Environment2.fromInt and PassportUid unchanged.
        this.uidParam = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")));
        this.params = Collections.singletonList(this.uidParam);
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
