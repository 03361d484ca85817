package com.yandex.passport.internal.methods;

/**
 * The method argument that carries a FeatureSettings, written with the serializer it is given.
 */
public final class PropertiesArgument extends MethodArgument {
    public PropertiesArgument(BundleSerializer serializer, Object value) {
        super(serializer, value);
    }
}
