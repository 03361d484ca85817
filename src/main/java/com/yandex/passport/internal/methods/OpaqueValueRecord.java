/*
 * Has the same shape as OpaqueValue: a MethodArgument holding a BundleSerializer and a value, with
 * no extra behaviour.
 */
package com.yandex.passport.internal.methods;

public final class OpaqueValueRecord extends MethodArgument {
    public OpaqueValueRecord(BundleSerializer bundleSerializer, Object obj) {
        super(bundleSerializer, obj);
    }
}
