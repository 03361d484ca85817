/*
 * Function reference that builds a DeleteSavedPushPayloadMethod from a Bundle; INSTANCE is the
 * single shared reference, and the super arguments describe it to the Kotlin runtime as a
 * one-argument constructor reference.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteSavedPushPayloadMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final DeleteSavedPushPayloadMethodFactory INSTANCE = new DeleteSavedPushPayloadMethodFactory(1, DeleteSavedPushPayloadMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public DeleteSavedPushPayloadMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Any non-Bundle argument fails here with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new DeleteSavedPushPayloadMethod(p1);
    }
}
