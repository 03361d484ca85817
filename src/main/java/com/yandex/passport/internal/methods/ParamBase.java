package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * A named method parameter that writes its value into a bundle under its key.
 */
public abstract class ParamBase {
    public final String key;

    public ParamBase(String key) {
        this.key = key;
    }

    public abstract Object getValue();

    public abstract void putTo(Bundle bundle);
}
