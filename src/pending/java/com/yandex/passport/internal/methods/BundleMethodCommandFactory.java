/*
 * Function reference that builds a BundleMethodCommand from a Bundle, exposed through the shared
 * INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BundleMethodCommandFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single Bundle argument that invoke accepts.
     */
    public static final BundleMethodCommandFactory INSTANCE = new BundleMethodCommandFactory(1, BundleMethodCommand.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public BundleMethodCommandFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Any non-Bundle argument fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new BundleMethodCommand(p1);
    }
}
