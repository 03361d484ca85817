/*
 * Reads an accounts snapshot on accountsDispatcher, filters its account list by
 * params.accountFilter, and returns the whole snapshot together with the filtered accounts. If
 * reading throws SecurityException, it logs the error and goes on with an empty snapshot, so the
 * caller gets a result instead of an exception.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.logger.LoggerHolder
import com.yandex.passport.internal.AccountsSnapshot
import com.yandex.passport.internal.account.FilteredAccounts
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.filter.AccountsFilter
import unnamed.UseCase

class LoadAccountsUseCase(scopeHolder: CoroutineDispatchers, private val accountsRepository: AccountsRetriever, private val accountFilter: AccountsFilter)
    : UseCase<AccountsParams, AccountsResult>(scopeHolder.accountsDispatcher) {

    override suspend fun doExecute(params: AccountsParams): AccountsResult {
        // These are declared outside the try because either branch must assign both of them before
        // they are used below.
        var accounts: AccountsSnapshot
        var list: List<*>
        // Only SecurityException is caught. Any other exception from the retriever or from
        // getAccounts propagates out of doExecute.
        try {
            accounts = accountsRepository()
            list = accounts.getAccounts()
        } catch (e: SecurityException) {
            if (LoggerHolder.logger.isEnabled) LoggerHolder.logThrowable(5, null, "SecurityException", e)
            // Без доступа к аккаунтам продолжаем с пустым списком
            accounts = AccountsSnapshot(emptyList(), accountsRepository.source.accountMapper)
            list = emptyList<Any?>()
        }
        val filtered = accountFilter.filter(list, params.accountFilter)
        return AccountsResult(accounts, FilteredAccounts(filtered))
    }
}
