package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of GetLocationIdMethod, the name BundleToLocationRequestFunction builds.
 */
public final class LocationRequest extends GetLocationIdMethod {
    public LocationRequest(Bundle bundle) {
        super(bundle);
    }
}
