/*
 * Function1 singleton whose invoke casts its argument to Bundle and returns a new
 * GetUserInfoMethod built from it, with one instance shared through INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefGetUserInfo extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefGetUserInfo INSTANCE;

    public ConstructorRefGetUserInfo(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        // Arity 1 and the Bundle-taking descriptor mirror the call made in invoke.
        ConstructorRefGetUserInfo constructorRef = new ConstructorRefGetUserInfo(1, GetUserInfoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        return new GetUserInfoMethod((Bundle) arg);
    }
}
