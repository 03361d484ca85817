/*
 * A BundleSerializer that writes nothing to the Bundle and always reads back Unit, shared as
 * INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.Unit;

public final class NoOpSerializer implements BundleSerializer {

    public static final NoOpSerializer INSTANCE = new NoOpSerializer();

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public Object deserialize(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        // Only the cast runs here: a value other than Unit or null throws ClassCastException.
        Unit unit = (Unit) obj;
    }
}
