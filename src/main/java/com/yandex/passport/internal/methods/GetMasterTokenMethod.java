/*
 * Builds a get-master-token call whose only argument is the account uid, rebuilt from the Bundle's
 * "environment" int and "passport-uid" long. The result is read through an ExperimentKey on
 * "master-token", which is created in the constructor and returned by getDescriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.internal.flags.experiments.ExperimentKey;

import java.util.Collections;
import java.util.List;

public final class GetMasterTokenMethod extends MethodBase {
    public final ExperimentKey masterTokenFlag;
    public final UidArgument uidParam;
    public final List parameters;

    public GetMasterTokenMethod(Bundle bundle) {
        super(MethodType.GetMasterToken);
        // Absent Bundle entries read as 0 through getInt and getLong rather than raising an error.
        UidArgument uidArgument = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")));
        this.uidParam = uidArgument;
        this.parameters = Collections.singletonList(this.uidParam);
        // Each instance creates its own key here instead of sharing a static one; its text matches
        // ParameterName.MASTER_TOKEN.
        this.masterTokenFlag = new ExperimentKey("master-token");
    }

    @Override
    public final List getSteps() {
        return this.parameters;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return this.masterTokenFlag;
    }
}
