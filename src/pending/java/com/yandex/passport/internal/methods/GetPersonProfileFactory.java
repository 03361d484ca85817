package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import unnamed.ux6;
import unnamed.yy6;

public final class GetPersonProfileFactory extends yy6 implements ux6 {

    public static final GetPersonProfileFactory factory = new GetPersonProfileFactory(1, GetPersonProfileMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetPersonProfileFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Uses the same uid keys as the other uid-based methods. A missing
        // "need-display-name-variants" reads as false, and missing uid keys read as 0.
        return new GetPersonProfileMethod(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")), bundle.getBoolean("need-display-name-variants"));
    }
}
