/*
 * Singleton Function1 that rebuilds a TryAutoLoginRequest from a Bundle by reading the
 * LoginProperties stored under AccountPropertyKey.autoLoginPropertiesKey and passing them to the
 * request's constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefTryAutoLogin extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefTryAutoLogin INSTANCE;

    public ConstructorRefTryAutoLogin(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefTryAutoLogin constructorRef = new ConstructorRefTryAutoLogin(1, TryAutoLoginRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // The value read is cast to LoginProperties, so if read returns another type this throws
        // ClassCastException; the Bundle itself is not passed on.
        return new TryAutoLoginRequest((LoginProperties) AccountPropertyKey.autoLoginPropertiesKey.read((Bundle) arg));
    }
}
