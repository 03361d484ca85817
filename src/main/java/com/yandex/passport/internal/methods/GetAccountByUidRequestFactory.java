/*
 * Function reference that maps a Bundle to a GetAccountByUidRequest through its Bundle
 * constructor, which reads the UID via UidArgument.SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetAccountByUidRequestFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetAccountByUidRequestFactory INSTANCE = new GetAccountByUidRequestFactory(1, GetAccountByUidRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetAccountByUidRequestFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // A non-Bundle argument fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new GetAccountByUidRequest(p1);
    }
}
