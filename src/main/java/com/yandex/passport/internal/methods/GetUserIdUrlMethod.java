/*
 * Request of type GetUserIdUrl whose one step is the value read from the Bundle by
 * USER_ID_URL_READER, paired with that reader; replies are decoded by USER_ID_URL_SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class GetUserIdUrlMethod extends MethodBase {
    public final ValueParam param;
    public final List steps;

    public GetUserIdUrlMethod(Bundle bundle) {
        super(MethodType.GetUserIdUrl);
        this.param = new ValueParam(MethodConstants.USER_ID_URL_READER,
                MethodConstants.USER_ID_URL_READER.read(bundle));
        // Immutable one-element list shared by every getSteps call.
        this.steps = Collections.singletonList(this.param);
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return MethodConstants.USER_ID_URL_SERIALIZER;
    }
}
