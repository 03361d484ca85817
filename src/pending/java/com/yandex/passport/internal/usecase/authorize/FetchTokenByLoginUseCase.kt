/*
 * Requests a client token for params.token, signed with this app's credentials for
 * params.environment. BaseAuthorizeUseCase reaches it through authorizeInternal, which casts to
 * TokenByLoginParams. The caller never supplies credentials here; they always come from
 * credentialsProvider.source.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.util.getCredentials
import com.yandex.passport.data.network.token.ClientTokenRequest
import com.yandex.passport.data.network.token.ClientTokenRequestParams
import com.yandex.passport.internal.credentials.ClientCredentialsProvider
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.usecase.BaseAuthorizeUseCase
import com.yandex.passport.internal.usecase.DispatcherProvider
import com.yandex.passport.internal.usecase.ResolveAccountUseCase

internal class FetchTokenByLoginUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    dispatchers: DispatcherProvider,
    resolveAccountUseCase: ResolveAccountUseCase,
    private val tokenNetwork: ClientTokenRequest,
    private val mapper: EnvironmentMapper,
    private val credentialsProvider: ClientCredentialsProvider,
) : BaseAuthorizeUseCase(coroutineScopeHolder, dispatchers, resolveAccountUseCase) {

    /**
     * Params of any other AuthorizeParams type throw ClassCastException here.
     */
    override suspend fun authorizeInternal(params: AuthorizeParams) =
        fetchTokenByLogin(params as TokenByLoginParams)

    suspend fun fetchTokenByLogin(params: TokenByLoginParams) = run {
        // The same params.environment picks the credentials and, on the next line, the request's
        // data environment.
        val credentials = credentialsProvider.source.getCredentials(params.environment)
        val env = mapper.toDataEnvironment(params.environment)
        val clientTokenRequestParams =
            ClientTokenRequestParams(env, params.token, credentials.clientId, credentials.clientSecret)
        // The network result is the value of run and is returned as it is.
        tokenNetwork.execute(clientTokenRequestParams)
    }
}
