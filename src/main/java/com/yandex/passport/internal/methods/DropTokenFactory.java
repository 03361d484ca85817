/*
 * Exposes DropTokenMethod creation as a one-argument Kotlin function: invoke reads an AuthResult
 * from the Bundle through MethodArgs.AUTH_RESULT and hands it to the constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.AuthResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DropTokenFactory extends FunctionReferenceImpl implements Function1 {

    public static final DropTokenFactory factory = new DropTokenFactory(1, DropTokenMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public DropTokenFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Bundle argument, or a stored value that is not an AuthResult, throws
        // ClassCastException.
        return new DropTokenMethod((AuthResult) MethodArgs.AUTH_RESULT.get((Bundle) obj));
    }
}
