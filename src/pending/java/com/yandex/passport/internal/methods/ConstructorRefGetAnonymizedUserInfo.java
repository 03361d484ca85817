package com.yandex.passport.internal.methods;

import android.os.Bundle;

import unnamed.FunctionReferenceBase;
import unnamed.UnaryFunction;

public final class ConstructorRefGetAnonymizedUserInfo extends FunctionReferenceBase implements UnaryFunction {
    public static final ConstructorRefGetAnonymizedUserInfo INSTANCE;

    public ConstructorRefGetAnonymizedUserInfo(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        // Metadata names GetAnonymizedUserInfoMethod's Bundle constructor. Keep it in step if that
        // constructor changes.
        ConstructorRefGetAnonymizedUserInfo constructorRef = new ConstructorRefGetAnonymizedUserInfo(1, GetAnonymizedUserInfoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // A new method is built per call. A non-Bundle argument throws ClassCastException.
        return new GetAnonymizedUserInfoMethod((Bundle) arg);
    }
}
