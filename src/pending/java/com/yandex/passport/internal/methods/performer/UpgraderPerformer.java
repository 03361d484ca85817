/*
 * Handles an UpgradeMethod request with an AccountUpgrader. It runs an AccountUpdateCoroutine
 * through BlockingRunner.runBlockingCatching and returns whatever that produces.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UpgradeMethod;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.upgrader.AccountUpgrader;

public final class UpgraderPerformer implements MethodPerformer {

    public final AccountUpgrader upgrader;

    public UpgraderPerformer(
            AccountUpgrader upgrader
    ) {
        this.upgrader = upgrader;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        UpgradeMethod request = (UpgradeMethod) methodBase;
        Object result;
        // The request goes first and the performer second. The upgrader field is reachable from
        // the coroutine only through this performer.
        result = BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(request, this, null, (byte) 28));
        return result;
    }
}
