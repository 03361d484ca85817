/*
 * Holds a string for the key passed to ParamBase and writes it into a Bundle with putString; a
 * null value is stored as null.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

public final class StringValueParam extends ParamBase {
    public final String value;

    public StringValueParam(String str, String value) {
        super(str);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void putTo(Bundle bundle) {
        bundle.putString(this.key, this.value);
    }
}
