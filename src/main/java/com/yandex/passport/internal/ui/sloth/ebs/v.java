package com.yandex.passport.internal.ui.sloth.ebs;

import com.yandex.passport.internal.ui.sloth.biometric.SlothEnumNames;

/**
 * The enum-name helpers under the minified name the ad parser calls them by (SlothEnumNames holds
 * them): d is the VAST icon resource type's tag name.
 */
public final class v extends SlothEnumNames {
    private v() {
    }

    public static String d(int resourceType) {
        return getResourceTypeName(resourceType);
    }
}
