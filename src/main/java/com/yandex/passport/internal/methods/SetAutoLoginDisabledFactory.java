/*
 * Turns a Bundle into a SetAutoLoginFromCredentialManagerDisabledMethod by reading one boolean and
 * calling the boolean constructor; the shared function lives in factory.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetAutoLoginDisabledFactory extends FunctionReferenceImpl implements Function1 {

    public static final SetAutoLoginDisabledFactory factory = new SetAutoLoginDisabledFactory(1, SetAutoLoginFromCredentialManagerDisabledMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public SetAutoLoginDisabledFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // is-auto-login-disabled defaults to false when the key is absent, and the Bundle itself
        // is not kept.
        return new SetAutoLoginFromCredentialManagerDisabledMethod(((Bundle) obj).getBoolean("is-auto-login-disabled"));
    }
}
