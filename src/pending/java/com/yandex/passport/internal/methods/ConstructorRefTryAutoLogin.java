package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.LoginProperties;

import unnamed.FunctionReferenceBase;
import unnamed.UnaryFunction;

public final class ConstructorRefTryAutoLogin extends FunctionReferenceBase implements UnaryFunction {
    public static final ConstructorRefTryAutoLogin INSTANCE;

    public ConstructorRefTryAutoLogin(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        // Metadata still names a Bundle constructor on TryAutoLoginRequest.
        ConstructorRefTryAutoLogin constructorRef = new ConstructorRefTryAutoLogin(1, TryAutoLoginRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // The bundle is first read into LoginProperties, and TryAutoLoginRequest is built from
        // that value.
        return new TryAutoLoginRequest((LoginProperties) AccountPropertyKey.autoLoginPropertiesKey.read((Bundle) arg));
    }
}
