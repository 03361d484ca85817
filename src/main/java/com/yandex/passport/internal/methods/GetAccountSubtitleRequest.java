/*
 * Request of type GetAccountSubtitle: it takes one account, given as environment and UID in the
 * Bundle, as its only argument, and describes its result with its own ExperimentKey rather than a
 * shared constant.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.internal.flags.experiments.ExperimentKey;

public final class GetAccountSubtitleRequest extends MethodBase {
    public final ExperimentKey experiment;
    public final List params;
    public final UidArgument accountParam;

    public GetAccountSubtitleRequest(Bundle bundle) {
        super(MethodType.GetAccountSubtitle);
        // Both values come straight from the Bundle with no presence check, so absent keys read as
        // 0.
        PassportUid from = new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        UidArgument accountParam = new UidArgument(from);
        this.accountParam = accountParam;
        // A singleton list, so the argument list cannot change after construction.
        List singletonList = Collections.singletonList(accountParam);
        this.params = singletonList;
        // The result descriptor is a fresh ExperimentKey named "subtitle", created once per request.
        this.experiment = new ExperimentKey("subtitle");
    }

    @Override
    public BundleSerializer getDescriptor() {
        return this.experiment;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
