/*
 * Fetches a JWT with account details for one local account and reports each stage of the attempt.
 * The account is looked up by uid, and its master token and environment go into the request to
 * AccountDetailsService. A "requested" report is sent before the lookup and a "received" report
 * after a successful response. Every failure, including a missing account or a timeout, is turned
 * into a failed Result and reported once as AccountDetailsFailedEvent. Any other coroutine
 * cancellation is rethrown and is not reported.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.core.JwtToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.data.network.AccountDetailsRequest
import com.yandex.passport.data.network.AccountDetailsService
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.AccountDetailsFailedEvent
import com.yandex.passport.internal.report.AccountName
import com.yandex.passport.internal.report.EventError
import com.yandex.passport.internal.report.KeyValueParam
import com.yandex.passport.internal.report.StatsSessionCreateTime
import com.yandex.passport.internal.report.StatsSessionId
import com.yandex.passport.internal.report.reporters.AccountDetailsReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers

internal class FetchAccountDetailsUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val accounts: AccountsRetriever,
    private val service: AccountDetailsService,
    private val mapper: EnvironmentMapper,
    private val reporter: AccountDetailsReporter
) : UseCaseBase<FetchAccountDetailsParams, Result<JwtToken>>(
    dispatcher = Dispatchers.IO
) {
    override suspend fun doWork(params: FetchAccountDetailsParams): Result<JwtToken> {
        // Timeouts end up as failures, any other cancellation is passed on.
        val result = try {
            // Sent before the account lookup, so a "requested" report is made even when the uid
            // turns out to be unknown.
            reporter.reportDetailsRequested(
                uid = params.uid,
                accountName = params.accountName,
                statsSessionId = params.statsSessionId,
                statsSessionCreateTime = params.statsSessionCreateTime
            )
            // An unknown uid throws here and is caught by the Throwable branch below, so it
            // becomes a failed Result and is reported as a failure.
            val account =
                accounts.retrieve().findAccount(params.uid) ?: throw AccountNotFoundException(params.uid)
            // getOrThrow unwraps the service Result so that a failed request goes through the same
            // catch chain as local errors; if that failure holds a plain CancellationException, it
            // is rethrown rather than reported.
            val token = service.runInContext(
                AccountDetailsRequest(
                    masterToken = account.masterToken,
                    cookie = params.statsSessionCreateTime,
                    environment = mapper.toDataEnvironment(account.uid.environment)
                )
            ).onSuccess {
                reporter.reportDetailsReceived(
                    uid = params.uid,
                    accountName = params.accountName,
                    statsSessionId = params.statsSessionId,
                    statsSessionCreateTime = params.statsSessionCreateTime
                )
            }.getOrThrow()

            Result.success(token)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Runs only when the try produced a failure; a rethrown cancellation leaves the method
        // before it reaches this point.
        result.onFailure { e ->
            reporter.reportEvent(
                AccountDetailsFailedEvent,
                KeyValueParam(params.uid.value),
                AccountName(params.accountName, false),
                StatsSessionId(params.statsSessionId),
                StatsSessionCreateTime(params.statsSessionCreateTime, false),
                EventError(e.message)
            )
        }
        return result
    }
}
