package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Bundle form of StashValueMethod, the name StashFactory builds.
 */
public final class StashMethod extends StashValueMethod {
    public StashMethod(Bundle bundle) {
        super(bundle);
    }
}
