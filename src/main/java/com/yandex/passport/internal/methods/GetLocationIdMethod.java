/*
 * Builds a get-location-id call whose only argument is the account uid, rebuilt from the Bundle's
 * "environment" int and "passport-uid" long; the result is read back under ArgumentKey.locationId.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.Collections;
import java.util.List;

public class GetLocationIdMethod extends MethodBase {
    public final UidArgument uidParam;
    public final List parameters;

    public GetLocationIdMethod(Bundle bundle) {
        super(MethodType.GetLocationId);
        // Missing "environment" or "passport-uid" entries read as 0, because Bundle.getInt and
        // getLong default to 0, so this line does not fail on an incomplete Bundle.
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
        return ArgumentKey.locationId;
    }
}
