/*
 * Singleton Function1 that maps a Bundle to a new GetAccountManagementUrlRequest; the target is
 * named a Request rather than a Method but is wired the same way, with arity 1 and a Bundle
 * constructor descriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefGetAccountManagementUrl extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefGetAccountManagementUrl INSTANCE;

    public ConstructorRefGetAccountManagementUrl(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefGetAccountManagementUrl constructorRef = new ConstructorRefGetAccountManagementUrl(1, GetAccountManagementUrlRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // Returns a fresh object per call.
        return new GetAccountManagementUrlRequest((Bundle) arg);
    }
}
