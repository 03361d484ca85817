/*
 * Request of type GetAnonymizedUserInfo whose constructor reads one value from the Bundle with
 * ANONYMIZED_PROPERTIES_READER and keeps it, paired with that reader, as its only step. Replies
 * are decoded with ANONYMIZED_SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class GetAnonymizedUserInfoMethod extends MethodBase {
    public final ValueParam param;
    public final List steps;

    public GetAnonymizedUserInfoMethod(Bundle bundle) {
        super(MethodType.GetAnonymizedUserInfo);
        this.param = new ValueParam(MethodConstants.ANONYMIZED_PROPERTIES_READER,
                MethodConstants.ANONYMIZED_PROPERTIES_READER.read(bundle));
        // Immutable single-element list, so callers of getSteps cannot add steps.
        this.steps = Collections.singletonList(this.param);
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return MethodConstants.ANONYMIZED_SERIALIZER;
    }
}
