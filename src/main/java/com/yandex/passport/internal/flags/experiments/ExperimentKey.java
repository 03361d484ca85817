/*
 * Reads and writes one String in a Bundle under the key given at construction. As a
 * BundleSerializer, serialize and deserialize go straight to putString and getString.
 */
package com.yandex.passport.internal.flags.experiments;

import android.os.Bundle;
import android.util.Log;

import com.yandex.passport.internal.methods.BundleSerializer;

/**
 * A String value stored in a Bundle under a fixed key.
 */
public class ExperimentKey implements BundleSerializer {
    public final String key;

    public ExperimentKey(String key) {
        this.key = key;
    }

    public String getString(Bundle bundle) {
        String string = bundle.getString(this.key);
        // A missing or null entry is only logged, and null is still returned.
        if (string == null) {
            Log.e("Passport", "can't get required string ".concat(this.key));
        }
        return string;
    }

    @Override
    public Object deserialize(Bundle bundle) {
        return getString(bundle);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        // The cast throws ClassCastException when the value is not a String.
        bundle.putString(this.key, (String) obj);
    }
}
