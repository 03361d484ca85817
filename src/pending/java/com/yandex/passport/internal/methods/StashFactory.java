package com.yandex.passport.internal.methods;

import android.os.Bundle;

import unnamed.ux6;
import unnamed.yy6;

/**
 * Creates a StashMethod from the single Bundle passed to invoke.
 */
public final class StashFactory extends yy6 implements ux6 {

    public static final StashFactory factory = new StashFactory(1, StashMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public StashFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return new StashMethod((Bundle) obj);
    }
}
