/*
 * Kotlin function reference that turns a Bundle into an AuthorizeByCodeMethod, so callers can pass
 * INSTANCE wherever a one-argument function from Bundle to method is expected.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthorizeByCodeMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final AuthorizeByCodeMethodFactory INSTANCE = new AuthorizeByCodeMethodFactory(1, AuthorizeByCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public AuthorizeByCodeMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // The cast fails with ClassCastException for any argument that is not a Bundle.
        Bundle p1 = (Bundle) bundle;
        return new AuthorizeByCodeMethod(p1);
    }
}
