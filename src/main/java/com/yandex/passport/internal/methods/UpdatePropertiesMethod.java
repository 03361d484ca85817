/*
 * Request of type UpdateProperties whose single step is the account properties value read from the
 * Bundle by ACCOUNT_PROPERTIES_READER and paired with that reader; replies go to
 * NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class UpdatePropertiesMethod extends MethodBase {
    public final ValueParam param;
    public final List steps;

    public UpdatePropertiesMethod(Bundle bundle) {
        super(MethodType.UpdateProperties);
        this.param = new ValueParam(MethodConstants.ACCOUNT_PROPERTIES_READER,
                MethodConstants.ACCOUNT_PROPERTIES_READER.read(bundle));
        // Immutable one-element list.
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
