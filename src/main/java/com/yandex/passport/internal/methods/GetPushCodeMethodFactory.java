/*
 * Function reference mapping a Bundle to a new GetPushCodeMethod; a fresh method object is built
 * on each call.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetPushCodeMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetPushCodeMethodFactory INSTANCE = new GetPushCodeMethodFactory(1, GetPushCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetPushCodeMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // The cast rejects any non-Bundle argument with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new GetPushCodeMethod(p1);
    }
}
