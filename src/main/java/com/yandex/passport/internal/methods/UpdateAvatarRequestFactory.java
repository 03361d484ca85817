/*
 * Function reference that builds an UpdateAvatarRequest from a Bundle, exposed through the shared
 * INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateAvatarRequestFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches the single Bundle argument that invoke takes.
     */
    public static final UpdateAvatarRequestFactory INSTANCE = new UpdateAvatarRequestFactory(1, UpdateAvatarRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public UpdateAvatarRequestFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj) {
        // Any non-Bundle argument fails with ClassCastException.
        Bundle p1 = (Bundle) obj;
        return new UpdateAvatarRequest(p1);
    }
}
