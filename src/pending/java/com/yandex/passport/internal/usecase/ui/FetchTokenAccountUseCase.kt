/*
 * Fetches a token for a login and then resolves an account from that token, in that order. Client
 * credentials are looked up for the environment, the token request is sent, and its token goes to
 * ResolveAccountUseCase with the TOKEN_ACCOUNT analytics event. The second step starts only if the
 * first one succeeds.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.ResultUseCase
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.data.network.token.TokenRequest
import com.yandex.passport.data.network.token.TokenRequestParams
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.usecase.ResolveAccountParams
import com.yandex.passport.internal.usecase.ResolveAccountUseCase

class FetchTokenAccountUseCase(scopeHolder: CoroutineDispatchers, private val saveAccountUseCase: ResolveAccountUseCase,
                               private val tokenRequester: TokenRequest, private val credentialsProvider: CredentialsProvider,
                               private val requestMapper: EnvironmentMapper)
    : ResultUseCase<FetchTokenParams, Any>(scopeHolder.requestDispatcher) {

    override suspend fun doExecute(params: FetchTokenParams): Result<Any> {
        // The client id and secret come from the credential set picked by environment, not from
        // params.
        val credentials = PassportUtils.findCredentials(credentialsProvider.credentials, params.environment)
        val request = TokenRequestParams(
            requestMapper.toDataEnvironment(params.environment),
            params.login,
            credentials.clientId,
            credentials.clientSecret
        )
        // The return inside getOrElse is non-local. A failed token request ends doExecute with
        // that same failure, and saveAccountUseCase is never called.
        val token = tokenRequester(request).getOrElse { return Result.failure(it) }
        // The Result of the resolve use case is returned directly, so its success or failure
        // becomes this use case's outcome.
        return saveAccountUseCase(ResolveAccountParams(
            params.environment,
            0L,
            token,
            params.flags,
            AnalyticsEvent.TOKEN_ACCOUNT
        ))
    }
}
