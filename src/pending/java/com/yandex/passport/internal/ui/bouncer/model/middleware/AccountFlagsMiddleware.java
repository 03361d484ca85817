/*
 * Middleware with access to stored accounts, a flag repository and an account reporter. Its flow
 * is built from the store's actions through ActionCodeFlow kind 17, which collects in mode 21, and
 * is wrapped by MviFlowBuilder together with this instance using builder byte 10.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviFlowBuilder;
import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.core.accounts.AccountsProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AccountReporter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AccountFlagsMiddleware implements MviMiddleware {
    public final AccountsProvider accounts;
    public final FlagRepository flags;
    public final AccountReporter reporter;

    /**
     * The parameter order differs from the field order: accounts comes last here.
     */
    public AccountFlagsMiddleware(PassportProperties properties, FlagRepository flags, AccountReporter reporter, AccountsProvider accounts) {
        this.flags = flags;
        this.reporter = reporter;
        this.accounts = accounts;
    }

    @Override // com.yandex.passport.common.mvi.MviMiddleware
    public final Flow createFlow(MutableSharedFlow actions) {
        ActionCodeFlow providedFlow = new ActionCodeFlow(actions, (byte) 17);
        return new MviFlowBuilder(providedFlow, this, (byte) 10);
    }
}
