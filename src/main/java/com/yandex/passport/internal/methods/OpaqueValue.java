/*
 * A MethodArgument that pairs a value with its BundleSerializer and adds nothing to the base
 * class.
 */
package com.yandex.passport.internal.methods;

public final class OpaqueValue extends MethodArgument {
    public OpaqueValue(BundleSerializer bundleSerializer, Object obj) {
        super(bundleSerializer, obj);
    }
}
