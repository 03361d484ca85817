/*
 * Handles a HelperMethod request by running an AccountUpdateCoroutine through
 * BlockingRunner.runBlockingCatching and returning that result directly.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.helper.SuspendHelper;
import com.yandex.passport.internal.methods.HelperMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;

public final class HelperPerformer implements MethodPerformer {

    public final SuspendHelper helper;

    public final TokenErrorMapper tokens;

    public HelperPerformer(
            SuspendHelper helper,
            TokenErrorMapper tokens
    ) {
        this.helper = helper;
        this.tokens = tokens;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        HelperMethod request = (HelperMethod) methodBase;
        HelperPerformer performer = this;
        // The performer goes first, so the coroutine can reach the SuspendHelper and
        // TokenErrorMapper fields; perform itself reads neither field and does no mapping of its
        // own.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(performer, request, null, (byte) 22));
    }
}
