/*
 * Runs a UseCaseMethod request synchronously. It wraps the request and this performer in an
 * AccountUpdateCoroutine, blocks on it with an empty coroutine context, and returns the value from
 * the resulting ResultBox.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UseCaseMethod;
import com.yandex.passport.internal.usecase.PushCodeUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ResultBox;
import unnamed.UiHelpers;

public final class UseCasePerformer implements MethodPerformer {

    /**
     * Same PushCodeUseCase type as PushCodePerformer holds. This class additionally keeps a
     * TokenErrorMapper, which perform does not read itself.
     */
    public final PushCodeUseCase useCase;

    public final TokenErrorMapper tokens;

    public UseCasePerformer(
            PushCodeUseCase useCase,
            TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        UseCaseMethod request = (UseCaseMethod) methodBase;
        Object result;
        // Unlike PushCodePerformer, the performer comes first here and the request second.
        AccountUpdateCoroutine coroutine = new AccountUpdateCoroutine(this, request, null, (byte) 24);
        // Bypasses BlockingRunner and calls UiHelpers.runBlockingInternal directly. The box is
        // unwrapped without any failure check or mapping, and exceptions propagate to the caller.
        ResultBox box = (ResultBox) UiHelpers.runBlockingInternal(EmptyCoroutineContext.INSTANCE, coroutine);

        result = box.value;
        return result;
    }
}
