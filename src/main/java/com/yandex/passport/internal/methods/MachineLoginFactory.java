/*
 * Exposes the MachineLoginMethod Bundle constructor as a one-argument Kotlin function, held in the
 * static factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MachineLoginFactory extends FunctionReferenceImpl implements Function1 {

    public static final MachineLoginFactory factory = new MachineLoginFactory(1, MachineLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public MachineLoginFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Bundle argument fails the cast with ClassCastException before the constructor
        // runs.
        return new MachineLoginMethod((Bundle) obj);
    }
}
