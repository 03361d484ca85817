/*
 * Runs a GetLocationIdMethod request synchronously by blocking on an AccountUpdateCoroutine
 * through BlockingRunner.runBlockingCatching.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.internal.methods.GetLocationIdMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.ShowBouncerUseCase;

public final class ShowBouncerPerformer implements MethodPerformer {

    public final ShowBouncerUseCase useCase;

    public ShowBouncerPerformer(
            ShowBouncerUseCase useCase
    ) {
        this.useCase = useCase;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        GetLocationIdMethod request = (GetLocationIdMethod) methodBase;
        Object result;

        // The request is passed before this performer, so the coroutine can reach useCase as a
        // public field. The result is returned without further checks.
        result = BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(request, this, null, (byte) 23));

        return result;
    }
}
