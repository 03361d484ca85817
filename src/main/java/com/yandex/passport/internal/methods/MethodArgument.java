package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * A method argument: a value paired with the serializer that writes it into the call's Bundle.
 */
public abstract class MethodArgument implements BundleWriter {
    public final BundleSerializer serializer;
    public final Object value;

    public MethodArgument(BundleSerializer serializer, Object value) {
        this.serializer = serializer;
        this.value = value;
    }

    @Override
    public void writeTo(Bundle bundle) {
        this.serializer.serialize(bundle, this.value);
    }
}
