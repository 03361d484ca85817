// Stand-in: the sign-in library's feature flags under the name some reporters use.
package com.yandex.passport.internal.features;

import kotlin.reflect.KProperty;

public class Features extends FeatureFlags {
    public static final KProperty[] properties = delegatedProperties;
}
