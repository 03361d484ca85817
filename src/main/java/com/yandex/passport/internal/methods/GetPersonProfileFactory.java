/*
 * Turns a Bundle into a GetPersonProfileMethod: invoke rebuilds the uid from environment and
 * passport-uid, reads need-display-name-variants, then calls the two-argument constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetPersonProfileFactory extends FunctionReferenceImpl implements Function1 {

    public static final GetPersonProfileFactory factory = new GetPersonProfileFactory(1, GetPersonProfileMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetPersonProfileFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Absent keys are read as 0 for the numbers and false for the flag, and those defaults go
        // into the method unchanged.
        return new GetPersonProfileMethod(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")), bundle.getBoolean("need-display-name-variants"));
    }
}
