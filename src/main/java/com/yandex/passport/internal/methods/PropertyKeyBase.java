/*
 * Pairs a Bundle key with a Parcelable codec: serialize puts the object under the key, and value
 * and deserialize fetch it back through read, which subclasses may override.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import android.util.Log;

/**
 * A Bundle key that holds one Parcelable. When optional, a missing value reads as null; otherwise
 * a missing value is logged.
 */
public class PropertyKeyBase implements BundleSerializer {
    public final byte type;
    public final String key;
    public final boolean optional;

    public PropertyKeyBase(byte type, String key, boolean optional) {
        this.type = type;
        this.key = key;
        this.optional = optional;
    }

    public Object read(Bundle bundle) {
        // The class loader is set before the lookup so the Bundle can unparcel this library's
        // Parcelable classes.
        bundle.setClassLoader(PropertyKeyBase.class.getClassLoader());
        Parcelable parcelable = bundle.getParcelable(this.key);
        // Only logs: a required but missing value still returns null to the caller.
        if (parcelable == null && !this.optional) {
            Log.e("Passport", "can't get required parcelable ".concat(this.key));
        }
        return parcelable;
    }

    public Object value(Bundle bundle) {
        return read(bundle);
    }

    @Override
    public Object deserialize(Bundle bundle) {
        return read(bundle);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        bundle.putParcelable(this.key, (Parcelable) obj);
    }
}
