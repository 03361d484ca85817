/*
 * Authorizes an app by a caller's client id and secret and saves the resulting account. runUseCase
 * hands every call straight to authorize, so both entry points behave alike. authorize looks up
 * this app's own credentials for the requested environment, reports the attempt, and sends a
 * client-credentials request. On success it turns the raw response into an AuthResponse, which
 * StoreAccountUseCase stores. A failed request passes through the map without storing anything.
 * Missing credentials throw rather than give a failed Result.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.api.exception.DeprecatedApiException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.common.util.toImplEnvironment
import com.yandex.passport.data.network.AuthByClientCredentialsRequest
import com.yandex.passport.data.network.AuthByClientCredentialsRequestParams
import com.yandex.passport.internal.credentials.CredentialsImpl
import com.yandex.passport.internal.entities.AuthResult
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.network.mappers.ResponseMapper
import com.yandex.passport.internal.network.response.AuthResponse
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.AuthorizationEvent
import com.yandex.passport.internal.report.ClientParam
import com.yandex.passport.internal.report.reporters.UidEventReporter
import com.yandex.passport.internal.usecase.StoreAccountParams
import com.yandex.passport.internal.usecase.StoreAccountUseCase
import unnamed.DispatcherHolder

internal class AuthorizeUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val storeUseCase: StoreAccountUseCase,
    private val apiRequester: AuthByClientCredentialsRequest,
    private val reporter: UidEventReporter,
    private val propertiesProvider: PassportProperties,
    private val mapper: EnvironmentMapper,
    private val responseMapper: ResponseMapper,
) : UseCaseBase<AuthorizeByClientParams, Result<ModernAccount>>(DispatcherHolder.dispatcher, 14.toByte()) {

    override suspend fun runUseCase(params: AuthorizeByClientParams): Result<ModernAccount> = authorize(params)

    suspend fun authorize(params: AuthorizeByClientParams): Result<ModernAccount> {
        val passportFilter = params.environment
        // A null from credentialsFor ends the call with DeprecatedApiException before anything is
        // reported or sent.
        val credentialsProperties = propertiesProvider.credentialsFor(passportFilter)
            ?: throw DeprecatedApiException(passportFilter.toImplEnvironment())

        // The event is sent before the request, so it is recorded whether or not the request later
        // succeeds.
        reporter.reportEventWithParams(AuthorizationEvent.byClientCredentials, ClientParam(18.toByte(), params.clientId))
        val environment = mapper.toDataEnvironment(params.environment)
        // Two client ids go into the request: the caller's params.clientId and this app's id from
        // credentialsProperties. The cast needs a CredentialsImpl.
        val authByClientCredentialsRequestParams = AuthByClientCredentialsRequestParams(
            environment, params.clientId, params.clientSecret, params.scope,
            (credentialsProperties as CredentialsImpl).clientId, params.analyticsParams.source,
        )
        return apiRequester.execute(authByClientCredentialsRequestParams).map { responseRaw ->
            val authresult = responseRaw.result?.let { AuthResult(it.status, it.details) }
            val response = AuthResponse(responseRaw.token, responseMapper.accountMapper.map(responseRaw.accountData), authresult)
            // Storage gets the caller's environment, not the mapped data environment that was used
            // for the request.
            val operation = StoreAccountParams(params.environment, response, params.analyticsParams)
            storeUseCase.execute(operation)
        }
    }
}
