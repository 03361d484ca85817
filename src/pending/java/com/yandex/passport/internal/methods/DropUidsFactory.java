package com.yandex.passport.internal.methods;

import android.os.Bundle;

import unnamed.ux6;
import unnamed.yy6;

/**
 * Maps an incoming bundle to an UpdateAuthCookieRequest. The bundle is passed on unread.
 */
public final class DropUidsFactory extends yy6 implements ux6 {

    public static final DropUidsFactory factory = new DropUidsFactory(1, UpdateAuthCookieRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public DropUidsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Bundle argument fails this cast with ClassCastException.
        return new UpdateAuthCookieRequest((Bundle) obj);
    }
}
