/*
 * Function reference mapping a Bundle to a new BundleMethodCall, shared through INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleMethodCallFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the "<init>" name describe this reference as the constructor it calls.
     */
    public static final BundleMethodCallFactory INSTANCE = new BundleMethodCallFactory(1, BundleMethodCall.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public BundleMethodCallFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Non-Bundle input fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new BundleMethodCall(p1);
    }
}
