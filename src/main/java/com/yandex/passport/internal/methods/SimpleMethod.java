/*
 * A MethodBase for any given MethodType that keeps MethodBase's getSteps and uses NoOpSerializer
 * as its descriptor.
 */
package com.yandex.passport.internal.methods;

public final class SimpleMethod extends MethodBase {
    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }

    public SimpleMethod(MethodType methodType) {
        super(methodType);
    }
}
