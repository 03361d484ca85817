/*
 * Function reference that turns a Bundle into a new UpdatePropertiesMethod; callers pass the
 * shared INSTANCE as a one-argument function.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdatePropertiesMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final UpdatePropertiesMethodFactory INSTANCE = new UpdatePropertiesMethodFactory(1, UpdatePropertiesMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public UpdatePropertiesMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // The cast fails with ClassCastException for any argument that is not a Bundle.
        Bundle p1 = (Bundle) bundle;
        return new UpdatePropertiesMethod(p1);
    }
}
