/*
 * Function reference mapping a Bundle to a new BundleMethodQuery, exposed through the shared
 * INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleMethodQueryFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the one Bundle argument invoke takes.
     */
    public static final BundleMethodQueryFactory INSTANCE = new BundleMethodQueryFactory(1, BundleMethodQuery.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public BundleMethodQueryFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Non-Bundle input fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new BundleMethodQuery(p1);
    }
}
