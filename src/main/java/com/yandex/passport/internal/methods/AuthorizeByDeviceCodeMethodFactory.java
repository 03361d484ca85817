/*
 * Kotlin function reference whose invoke builds an AuthorizeByDeviceCodeMethod from a Bundle; the
 * shared INSTANCE is the value to hand out, as the reference keeps no fields of its own.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthorizeByDeviceCodeMethodFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single Bundle argument that invoke accepts.
     */
    public static final AuthorizeByDeviceCodeMethodFactory INSTANCE = new AuthorizeByDeviceCodeMethodFactory(1, AuthorizeByDeviceCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public AuthorizeByDeviceCodeMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        Bundle p1 = (Bundle) bundle;
        return new AuthorizeByDeviceCodeMethod(p1);
    }
}
