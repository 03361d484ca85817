/*
 * Reads and writes one boolean under a fixed Bundle key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public class BundleBooleanKey implements BundleSerializer {
    public final Object key;

    public BundleBooleanKey(Object obj) {
        this.key = obj;
    }

    @Override
    public Object deserialize(Bundle bundle) {
        // Bundle.getBoolean yields false when the key is absent, so a missing flag reads as false.
        return Boolean.valueOf(bundle.getBoolean((String) this.key));
    }

    @Override
    public String getKey() {
        return (String) this.key;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        // Unboxing a null value throws NullPointerException, and a non-Boolean value throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        bundle.putBoolean((String) this.key, booleanValue);
    }
}
