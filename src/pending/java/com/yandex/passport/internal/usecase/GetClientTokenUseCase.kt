/*
 * Provides a client token for an account, either from the cookie database or by exchanging the
 * account's master token with ClientTokenService. The credentials come from the params or, when
 * absent, from PassportProperties for the account's environment. Without forceRefresh the cached
 * token is tried first and the network is used only when that fails. A successful fetch is
 * reported, saved and, the first time for a uid, followed by a push subscription. A failed fetch
 * is reported, and an InvalidTokenException also invalidates the master token. Timeouts become
 * failures and other cancellations are rethrown.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.DeprecatedApiException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.data.network.ClientTokenRequest
import com.yandex.passport.data.network.ClientTokenService
import com.yandex.passport.internal.core.accounts.AccountsStorage
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.credentials.CredentialsImpl
import com.yandex.passport.internal.database.CookieDatabase
import com.yandex.passport.internal.database.CredentialsStorage
import com.yandex.passport.internal.entities.AuthResult
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.push.PushService
import com.yandex.passport.internal.push.PushSubscriber
import com.yandex.passport.internal.report.ClientTokenFailedEvent
import com.yandex.passport.internal.report.ClientTokenReceivedEvent
import com.yandex.passport.internal.report.ErrorCode
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.report.reporters.ClientTokenReporter
import com.yandex.passport.internal.report.reporters.TokenInvalidationSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class GetClientTokenUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val cookieDatabase: CookieDatabase,
    private val accounts: AccountsStorage,
    private val api: ClientTokenService,
    private val storage: CredentialsStorage,
    private val pushService: PushService,
    private val reporter: ClientTokenReporter,
    private val pushSubscriber: PushSubscriber,
    private val mapper: EnvironmentMapper,
) : UseCaseBase<GetClientTokenParams, Result<AuthResult>>(
    dispatcher = coroutineScopeHolder.unconfinedDispatcher,
) {
    override suspend fun doWork(params: GetClientTokenParams): Result<AuthResult> {
        return executeWithCredentials(params)
    }

    private suspend fun executeWithCredentials(params: GetClientTokenParams): Result<AuthResult> {
        val env = params.account.uid.environment

        // Missing credentials in both places throw DeprecatedApiException; no try surrounds this,
        // so it leaves doWork as an exception instead of a failed Result.
        val credentials: Credentials =
            if (params.credentials == null) {
                properties.getCredentials(env)
                    ?: throw DeprecatedApiException(
                        PassportUtils.toImplEnvironment(env)
                    )
            } else {
                params.credentials
            }
        // forceRefresh skips the cache and always goes to the network.
        return if (!params.forceRefresh) {
            loadCredentials(params.account, credentials, properties)
        } else {
            fetchClientToken(params.account, credentials, properties)
        }
    }

    private suspend fun loadCredentials(
        account: ModernAccount,
        credentials: Credentials,
        passportProperties: PassportProperties
    ): Result<AuthResult> {
        // Timeouts end up as failures, any other cancellation is passed on.
        val cached = try {
            // A missing cached token is turned into InvalidTokenException, so an empty cache and a
            // read error both count as a miss and lead to a fetch.
            Result.success(
                cookieDatabase.getClientToken(account.uid, (credentials as CredentialsImpl).clientId)
                    ?: throw InvalidTokenException()
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A cache hit returns without any network call, report or push subscription.
        if (cached.isSuccess) {
            return cached
        }
        // getOrThrow unwraps the fetch Result so that runCatching holds the same exception;
        // because runCatching also catches cancellations, onFailure rethrows any that are not
        // timeouts.
        return runCatching { fetchClientToken(account, credentials, passportProperties).getOrThrow() }
            .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }
    }

    private suspend fun fetchClientToken(
        account: ModernAccount,
        credentials: Credentials,
        passportProperties: PassportProperties,
    ): Result<AuthResult> {
        val clientTokenRequest = ClientTokenRequest(
            environment = mapper.toDataEnvironment(account.uid.environment),
            expiresAt = account.expiresAt,
            masterToken = account.masterToken,
            clientId = (credentials as CredentialsImpl).clientId,
            clientSecret = credentials.clientSecret,
            androidId = passportProperties.androidId,
            primaryDeviceId = passportProperties.primaryDeviceId
        )
        // The service token is paired with the client id of the credentials used; mapCatching
        // turns an exception raised while building the result into a failure.
        return api.runInContext(clientTokenRequest)
            .mapCatching { response ->
                AuthResult(response.token, (credentials as CredentialsImpl).clientId)
            }
            .onSuccess { result ->
                val current = account.uid
                reporter.reportEvent(
                    ClientTokenReceivedEvent,
                    UidParam(current.value.toString())
                )
                // Only tokens from the network are saved here; a cached token is returned as it
                // is.
                storage.saveClientToken(
                    current,
                    result
                )

                // The flag is set before subscribing, so each uid is subscribed only once while
                // the flag stays set.
                if (!pushSubscriber.isSubscribed(current)) {
                    pushSubscriber.setSubscribed(current, true)
                    pushService.subscribe(current)
                }
            }
            .onFailure { e ->
                reporter.reportEvent(
                    ClientTokenFailedEvent,
                    ErrorCode(e.message.toString(), false),
                    UidParam(account.uid.value.toString())
                )
                // Only an invalid-token error discards the master token; any other error is just
                // reported and returned.
                if (e is InvalidTokenException) {
                    accounts.invalidateMasterToken(account, TokenInvalidationSource.GET_CLIENT_TOKEN)
                }
            }
    }
}
