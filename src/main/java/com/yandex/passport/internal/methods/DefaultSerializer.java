package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Descriptor of a method whose result is the whole reply Bundle.
 */
public final class DefaultSerializer implements BundleSerializer {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    @Override
    public Object deserialize(Bundle bundle) {
        return bundle;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        bundle.putAll((Bundle) obj);
    }
}
