/*
 * Exposes the GetAccountByMachineReadableLoginMethod constructor as a one-argument Kotlin
 * function, held in the shared static factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountByLoginFactory extends FunctionReferenceImpl implements Function1 {

    public static final AccountByLoginFactory factory = new AccountByLoginFactory(1, GetAccountByMachineReadableLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public AccountByLoginFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Bundle; anything else fails the cast with a ClassCastException
        // before the constructor runs.
        return new GetAccountByMachineReadableLoginMethod((Bundle) obj);
    }
}
