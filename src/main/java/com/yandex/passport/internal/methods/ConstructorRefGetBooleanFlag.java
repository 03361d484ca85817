/*
 * Singleton Function1 that rebuilds a GetBooleanFlagMethod from a Bundle by first reading the flag
 * value stored under FlagKey.FLAG_KEY.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefGetBooleanFlag extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefGetBooleanFlag INSTANCE;

    public ConstructorRefGetBooleanFlag(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefGetBooleanFlag constructorRef = new ConstructorRefGetBooleanFlag(1, GetBooleanFlagMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // GetBooleanFlagMethod takes a FlagValue rather than a Bundle, so the read happens here
        // and its result is cast to FlagValue before construction.
        return new GetBooleanFlagMethod((FlagValue) FlagKey.FLAG_KEY.read((Bundle) arg));
    }
}
