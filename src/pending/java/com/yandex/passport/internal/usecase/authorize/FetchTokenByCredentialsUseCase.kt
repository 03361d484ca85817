/*
 * Fetches a token for an existing token using client credentials. BaseAuthorizeUseCase calls
 * authorizeInternal, which casts the params to TokenByCredentialsParams and passes them on. The
 * credentials are ProvidedCredentials when the caller supplies them; otherwise the provider looks
 * them up for the token's environment. The token's environment is turned into the data form for
 * the request, and the network result is returned unchanged.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.util.toCoreEnvironment
import com.yandex.passport.data.network.token.TokenRequest
import com.yandex.passport.data.network.token.TokenRequestParams
import com.yandex.passport.internal.credentials.ClientCredentialsProvider
import com.yandex.passport.internal.credentials.CredentialsImpl
import com.yandex.passport.internal.credentials.ProvidedCredentials
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.usecase.BaseAuthorizeUseCase
import com.yandex.passport.internal.usecase.DispatcherProvider
import com.yandex.passport.internal.usecase.ResolveAccountUseCase

internal class FetchTokenByCredentialsUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    dispatchers: DispatcherProvider,
    resolveAccountUseCase: ResolveAccountUseCase,
    private val tokenNetwork: TokenRequest,
    private val credentialsProvider: ClientCredentialsProvider,
    private val mapper: EnvironmentMapper,
) : BaseAuthorizeUseCase(coroutineScopeHolder, dispatchers, resolveAccountUseCase) {

    /**
     * Any AuthorizeParams that is not a TokenByCredentialsParams fails here with
     * ClassCastException.
     */
    override suspend fun authorizeInternal(params: AuthorizeParams) =
        fetchTokenByCredentials(params as TokenByCredentialsParams)

    suspend fun fetchTokenByCredentials(params: TokenByCredentialsParams) = run {
        // Explicitly provided credentials are copied; otherwise they are looked up by environment.
        val credentials = when (val credentialsProperties = params.credentials) {
            is ProvidedCredentials -> {
                // The cast requires the provided credentials to be a CredentialsImpl.
                val credentials = credentialsProperties.credentials as CredentialsImpl
                // The new object is built from rawId and rawSecret, and its clientId and
                // clientSecret are what the request uses below.
                CredentialsImpl(credentials.rawId, credentials.rawSecret)
            }
            else -> credentialsProvider.provide(params.token.environment)
        }

        // The token's environment goes through the core form before EnvironmentMapper can map it.
        val environment = mapper.toDataEnvironment(params.token.environment.toCoreEnvironment())
        val tokenRequestParams =
            TokenRequestParams(environment, credentials.clientId, credentials.clientSecret, params.token.value, params.payload)
        // This call is the last expression of run, so its result is what the method returns.
        tokenNetwork.execute(tokenRequestParams)
    }
}
