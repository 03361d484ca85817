package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * One step of a method call: writes its part of the arguments into the call's Bundle.
 */
public interface BundleWriter {
    void writeTo(Bundle bundle);
}
