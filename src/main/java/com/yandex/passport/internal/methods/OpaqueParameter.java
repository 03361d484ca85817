package com.yandex.passport.internal.methods;

/**
 * Pairs a value with an explicitly given serializer, offering no typed shortcuts.
 */
public final class OpaqueParameter extends MethodArgument {
    public OpaqueParameter(BundleSerializer bundleSerializer, Object obj) {
        super(bundleSerializer, obj);
    }
}
