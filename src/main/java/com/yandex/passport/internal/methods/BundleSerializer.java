/*
 * Contract for reading one value from a Bundle and writing one into it, under the key that getKey
 * returns.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public interface BundleSerializer {
    Object deserialize(Bundle bundle);

    String getKey();

    void serialize(Bundle bundle, Object obj);
}
