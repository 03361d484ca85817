/*
 * Function reference that builds a GetAvailableAccountsMethod from a Bundle; the shared INSTANCE
 * is what callers pass as a one-argument function.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetAvailableAccountsMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetAvailableAccountsMethodFactory INSTANCE = new GetAvailableAccountsMethodFactory(1, GetAvailableAccountsMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetAvailableAccountsMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Any argument that is not a Bundle fails this cast with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new GetAvailableAccountsMethod(p1);
    }
}
