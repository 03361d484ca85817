/*
 * Builds an account-info request from the caller's environment and login, sends it through
 * apiClient, and turns a successful reply into an AccountInfoResponse with a token, optional login
 * info and a mapped account type. A failed request comes back unchanged, because Result.map only
 * transforms a success. The request runs on scopeHolder.requestDispatcher, which is handed to the
 * base class.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.account.AccountToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.ResultUseCase
import com.yandex.passport.data.mapper.AccountDataMapper
import com.yandex.passport.data.network.AccountInfoRequest
import com.yandex.passport.data.network.AccountInfoRequestParams
import com.yandex.passport.internal.entities.LoginInfo
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.network.response.AccountInfoResponse

/**
 * Запрашивает информацию об аккаунте.
 */
class AccountInfoUseCase(scopeHolder: CoroutineDispatchers, private val apiClient: AccountInfoRequest,
    private val requestMapper: EnvironmentMapper, private val accountMapper: AccountDataMapper
): ResultUseCase<AccountInfoParams, AccountInfoResponse>(scopeHolder.requestDispatcher) {

    override suspend fun doExecute(params: AccountInfoParams): Result<AccountInfoResponse> {
        // The environment goes through EnvironmentMapper first, because the request parameters
        // take its data-layer form.
        val request = AccountInfoRequestParams(
            requestMapper.toDataEnvironment(params.environment),
            params.login
        )
        return apiClient(request).map { response ->
            val token = response.token
            // A missing login in the reply gives a null LoginInfo, not a failure, and params.flags
            // are carried into LoginInfo unchanged.
            AccountInfoResponse(
                // Пустой токен или "-" означает отсутствие токена
                AccountToken(if (token == null || token.isEmpty() || token == "-") null else token),
                response.login?.let { LoginInfo(it, params.flags) },
                accountMapper.map(response.accountType)
            )
        }
    }
}
