/*
 * Function reference mapping a Bundle to a new GetLocationIdMethod, exposed through the single
 * shared INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetLocationIdMethodFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity of 1 matches the one Bundle argument invoke takes.
     */
    public static final GetLocationIdMethodFactory INSTANCE = new GetLocationIdMethodFactory(1, GetLocationIdMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetLocationIdMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        // Non-Bundle input fails with ClassCastException.
        Bundle p1 = (Bundle) bundle;
        return new GetLocationIdMethod(p1);
    }
}
