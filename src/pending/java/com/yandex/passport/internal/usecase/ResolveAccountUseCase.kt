/*
 * Upgrades an account through UpgradeAccountUseCase and then saves the upgraded account, returning
 * what the store gives back. A failed upgrade passes through unchanged, and mapCatching turns an
 * exception from saving into a failed Result.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.internal.core.accounts.AccountsStore
import kotlinx.coroutines.Dispatchers

internal class ResolveAccountUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val source: UpgradeAccountUseCase,
    private val accountsUpdater: AccountsStore
) : UseCaseBase<ResolveAccountParams, Result<ModernAccount>>(
    dispatcher = Dispatchers.IO,
) {
    override suspend fun doWork(params: ResolveAccountParams): Result<ModernAccount> {
        val upgraded = source.runInContext(params)
        // Reached only when the upgrade succeeded; the event comes from the source given in the
        // params.
        return upgraded.mapCatching { account ->
            accountsUpdater.saveAccount(account, params.eventSource.toEvent(), true)
        }
    }
}
