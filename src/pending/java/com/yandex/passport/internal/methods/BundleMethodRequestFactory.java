/*
 * Function reference mapping a Bundle to a new BundleMethodRequest, shared through INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleMethodRequestFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the "<init>" name describe this reference as the constructor it calls.
     */
    public static final BundleMethodRequestFactory INSTANCE = new BundleMethodRequestFactory(1, BundleMethodRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public BundleMethodRequestFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Non-Bundle input fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new BundleMethodRequest(p1);
    }
}
