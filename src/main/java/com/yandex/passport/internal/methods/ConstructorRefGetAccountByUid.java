/*
 * Function1 singleton that builds a GetAccountByUidMethod from the Bundle given to invoke; the
 * reference metadata names that class's Bundle constructor, and each call returns a new instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefGetAccountByUid extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefGetAccountByUid INSTANCE;

    public ConstructorRefGetAccountByUid(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefGetAccountByUid constructorRef = new ConstructorRefGetAccountByUid(1, GetAccountByUidMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // Non-Bundle arguments throw ClassCastException here before any request is built.
        return new GetAccountByUidMethod((Bundle) arg);
    }
}
