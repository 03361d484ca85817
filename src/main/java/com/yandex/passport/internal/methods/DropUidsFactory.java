/*
 * Exposes the UpdateAuthCookieRequest Bundle constructor as a one-argument Kotlin function, held
 * in the static factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DropUidsFactory extends FunctionReferenceImpl implements Function1 {

    public static final DropUidsFactory factory = new DropUidsFactory(1, UpdateAuthCookieRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public DropUidsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Bundle; it is passed to the constructor without further checks.
        return new UpdateAuthCookieRequest((Bundle) obj);
    }
}
