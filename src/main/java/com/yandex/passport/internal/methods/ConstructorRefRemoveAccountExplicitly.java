/*
 * Shared Function1 that builds a RemoveAccountExplicitlyMethod from the Bundle passed to invoke,
 * holding reference metadata for that class's single-Bundle constructor; one instance is created
 * in the static initializer and reused.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConstructorRefRemoveAccountExplicitly extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorRefRemoveAccountExplicitly INSTANCE;

    public ConstructorRefRemoveAccountExplicitly(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        ConstructorRefRemoveAccountExplicitly constructorRef = new ConstructorRefRemoveAccountExplicitly(1, RemoveAccountExplicitlyMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = constructorRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every call returns a distinct object.
        return new RemoveAccountExplicitlyMethod((Bundle) arg);
    }
}
