/*
 * Singleton Function1 that builds an AutoLoginMethod from the Bundle given to invoke, using a
 * reference whose metadata names that class's Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefAutoLogin extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefAutoLogin INSTANCE;

    public ConstructorRefAutoLogin(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefAutoLogin constructorRef = new ConstructorRefAutoLogin(1, AutoLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // Non-Bundle arguments throw ClassCastException, and each call returns a new request.
        return new AutoLoginMethod((Bundle) arg);
    }
}
