/*
 * Exposes the GetAuthCookieMethod Bundle constructor as a one-argument Kotlin function, held in
 * the static factory field.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileFactory extends FunctionReferenceImpl implements Function1 {

    public static final ProfileFactory factory = new ProfileFactory(1, GetAuthCookieMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public ProfileFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Bundle and passed on unchanged.
        return new GetAuthCookieMethod((Bundle) obj);
    }
}
