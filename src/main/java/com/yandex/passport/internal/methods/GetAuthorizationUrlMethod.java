/*
 * Request of type GetAuthorizationUrl built from FeatureSettings rather than a Bundle; its single
 * step pairs the settings with FEATURE_SETTINGS_SERIALIZER, and replies are decoded by
 * ParameterName.URL.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.FeatureSettings;

import java.util.Collections;
import java.util.List;

public final class GetAuthorizationUrlMethod extends MethodBase {
    public final PropertiesArgument param;
    public final List steps;

    public GetAuthorizationUrlMethod(FeatureSettings properties) {
        super(MethodType.GetAuthorizationUrl);
        this.param = new PropertiesArgument(MethodConstants.FEATURE_SETTINGS_SERIALIZER, properties);
        this.steps = Collections.singletonList(this.param);
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return ParameterName.URL;
    }

    public final FeatureSettings getProperties() {
        // Reads back the value stored in the step and casts it to FeatureSettings, the type the
        // constructor put there.
        return (FeatureSettings) this.param.value;
    }
}
