/*
 * Singleton constructor reference that creates a LogoutMethod from a Bundle; the LogoutMethod
 * constructor reads the environment and passport-uid keys, so the Bundle supplies the uid for the
 * request.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefLogout extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefLogout INSTANCE;

    public ConstructorRefLogout(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefLogout constructorRef = new ConstructorRefLogout(1, LogoutMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast fails with ClassCastException for non-Bundle input.
        return new LogoutMethod((Bundle) arg);
    }
}
