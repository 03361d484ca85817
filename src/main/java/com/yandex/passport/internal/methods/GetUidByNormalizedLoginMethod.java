/*
 * Request of type GetUidByNormalizedLogin: the constructor reads the login string from the Bundle
 * with ParameterName.NORMALIZED_DISPLAY_LOGIN and keeps it, with that key, as the only step;
 * replies decode through TypedSerializer.STRING_SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class GetUidByNormalizedLoginMethod extends MethodBase {
    public final MethodParameter request;
    public final List requests;

    public GetUidByNormalizedLoginMethod(Bundle bundle) {
        super(MethodType.GetUidByNormalizedLogin);
        this.request = new MethodParameter(ParameterName.NORMALIZED_DISPLAY_LOGIN,
                ParameterName.NORMALIZED_DISPLAY_LOGIN.readString(bundle));
        // The step keeps the same key the value was read with.
        this.requests = Collections.singletonList(this.request);
    }

    @Override
    public final List getSteps() {
        return this.requests;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return TypedSerializer.STRING_SERIALIZER;
    }
}
