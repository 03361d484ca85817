/*
 * Singleton Function1 that produces a new SimpleMethod of type Echo on each invoke; its argument
 * is ignored, so any value, including null, yields the same kind of request and no Bundle data
 * reaches it.
 */
package com.yandex.passport.internal.methods;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class EchoMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final EchoMethodFactory INSTANCE;

    public EchoMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        EchoMethodFactory echoMethodFactory = new EchoMethodFactory(1, SimpleMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
        INSTANCE = echoMethodFactory;
    }

    @Override
    public final Object invoke(Object arg) {
        return new SimpleMethod(MethodType.Echo);
    }
}
