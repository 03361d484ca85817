/*
 * Kotlin function reference held in INSTANCE that turns a Bundle into a
 * GetUidByNormalizedLoginMethod; invoke casts the argument and hands it to the constructor, which
 * reads the normalized login from it.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefGetUidByNormalizedLogin extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefGetUidByNormalizedLogin INSTANCE;

    public ConstructorRefGetUidByNormalizedLogin(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        // Name and descriptor identify the Bundle constructor; they describe the reference and are
        // not used by invoke.
        ConstructorRefGetUidByNormalizedLogin constructorRefGetUidByNormalizedLogin = new ConstructorRefGetUidByNormalizedLogin(1, GetUidByNormalizedLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRefGetUidByNormalizedLogin;
    }

    @Override
    public final Object invoke(Object arg) {
        return new GetUidByNormalizedLoginMethod((Bundle) arg);
    }
}
