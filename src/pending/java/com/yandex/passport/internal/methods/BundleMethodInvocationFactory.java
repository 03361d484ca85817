/*
 * Function reference that builds a BundleMethodInvocation from a Bundle; a fresh object is created
 * on each call.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleMethodInvocationFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single Bundle argument that invoke accepts.
     */
    public static final BundleMethodInvocationFactory INSTANCE = new BundleMethodInvocationFactory(1, BundleMethodInvocation.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public BundleMethodInvocationFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Any non-Bundle argument fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new BundleMethodInvocation(p1);
    }
}
