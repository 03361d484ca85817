/*
 * Runs a GetPushCodeMethod request synchronously. It wraps the request and this performer in an
 * AccountUpdateCoroutine and blocks the calling thread until the coroutine finishes.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.internal.methods.GetPushCodeMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.usecase.PushCodeUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ResultBox;
import unnamed.UiHelpers;

public final class PushCodePerformer implements MethodPerformer {

    public final PushCodeUseCase useCase;

    public PushCodePerformer(
            PushCodeUseCase useCase
    ) {
        this.useCase = useCase;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        GetPushCodeMethod request = (GetPushCodeMethod) methodBase;
        Object result;

        AccountUpdateCoroutine coroutine = new AccountUpdateCoroutine(request, this, null, (byte) 25);
        // Calls UiHelpers.runBlockingInternal directly with an empty coroutine context instead of
        // using BlockingRunner, as UseCasePerformer also does; nothing in this method catches a
        // thrown exception.
        ResultBox box = (ResultBox) UiHelpers.runBlockingInternal(EmptyCoroutineContext.INSTANCE, coroutine);

        // The box's value is returned as is, with no failure check or error mapping, unlike
        // AuthCookiePerformer and PersonProfilePerformer.
        result = box.value;

        return result;
    }
}
