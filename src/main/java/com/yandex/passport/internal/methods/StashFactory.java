/*
 * Exposes the StashMethod Bundle constructor as a one-argument Kotlin function, held in the static
 * factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StashFactory extends FunctionReferenceImpl implements Function1 {

    public static final StashFactory factory = new StashFactory(1, StashMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public StashFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to Bundle fails with ClassCastException for any other argument.
        return new StashMethod((Bundle) obj);
    }
}
