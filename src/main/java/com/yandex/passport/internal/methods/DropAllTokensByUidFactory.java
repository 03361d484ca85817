/*
 * Exposes the DropAllTokensByUidMethod Bundle constructor as a one-argument Kotlin function,
 * shared through the static factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DropAllTokensByUidFactory extends FunctionReferenceImpl implements Function1 {

    public static final DropAllTokensByUidFactory factory = new DropAllTokensByUidFactory(1, DropAllTokensByUidMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public DropAllTokensByUidFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Bundle, so any other type throws ClassCastException before
        // construction.
        return new DropAllTokensByUidMethod((Bundle) obj);
    }
}
