package com.yandex.passport.internal.methods;

import android.os.Bundle;

import unnamed.ux6;
import unnamed.yy6;

/**
 * Turns a bundle into a GetAuthCookieMethod. Arity 1 means invoke takes just that bundle.
 */
public final class ProfileFactory extends yy6 implements ux6 {

    public static final ProfileFactory factory = new ProfileFactory(1, GetAuthCookieMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public ProfileFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return new GetAuthCookieMethod((Bundle) obj);
    }
}
