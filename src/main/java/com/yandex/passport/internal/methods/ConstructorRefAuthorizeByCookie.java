/*
 * Singleton Kotlin function reference used as a factory: INSTANCE.invoke takes a Bundle and
 * returns a new AuthorizeByCookieMethod built from it, and any non-Bundle argument fails the cast
 * with ClassCastException.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefAuthorizeByCookie extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefAuthorizeByCookie INSTANCE;

    public ConstructorRefAuthorizeByCookie(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        // Arity 1 and the descriptor name the one-argument Bundle constructor; the trailing 0 is
        // the flags value.
        ConstructorRefAuthorizeByCookie constructorRef = new ConstructorRefAuthorizeByCookie(1, AuthorizeByCookieMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        return new AuthorizeByCookieMethod((Bundle) arg);
    }
}
