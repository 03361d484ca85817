/*
 * Fetches a Boolean flag value for one local account from AccountNetworkService and reports the
 * outcome through FeatureFlagReporter. The account is looked up by uid, and its expiry, master
 * token and environment go into the request. A success is reported with the flag value and data
 * hash, and a network failure with its exception, before the Result is returned. A local error or
 * a timeout becomes a failed Result without the error report, and other cancellation is rethrown.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.data.network.AccountInfoRequest
import com.yandex.passport.data.network.AccountNetworkService
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.reporters.FeatureFlagReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers

internal class FetchAccountInfoUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val network: AccountNetworkService,
    private val accounts: AccountsRetriever,
    private val mapper: EnvironmentMapper,
    private val reporter: FeatureFlagReporter
) : UseCaseBase<FetchAccountInfoParams, Result<Boolean>>(
    dispatcher = Dispatchers.IO
) {

    override suspend fun doWork(params: FetchAccountInfoParams): Result<Boolean> {
        // Timeouts end up as failures, any other cancellation is passed on.
        return try {
            // A missing account throws here before any report is made, and the last catch turns it
            // into a failed Result.
            val account = accounts.retrieve().findAccount(params.uid)
                ?: throw AccountNotFoundException(params.uid)
            reporter.reportUserFailure(
                uid = params.uid,
                accountName = params.accountName,
                statsSessionId = params.statsSessionId,
                statsSessionCreateTime = params.statsSessionCreateTime
            )
            // The service Result is returned directly rather than thrown, so a network failure
            // reaches the caller without passing through the catch branches below; only the
            // success value is mapped down to the Boolean.
            network.runInContext(
                AccountInfoRequest(
                    expiresAt = account.expiresAt,
                    masterToken = account.masterToken,
                    environment = mapper.toDataEnvironment(params.uid.environment),
                    accountName = params.accountName,
                    statsSessionId = params.statsSessionId
                )
            ).onSuccess { response ->
                reporter.reportUserFlagEvent(
                    accountName = params.accountName,
                    statsSessionId = params.statsSessionId,
                    uid = params.uid,
                    result = response.value,
                    statsSessionCreateTime = params.statsSessionCreateTime,
                    dataHash = response.dataHash
                )
            }.onFailure { e ->
                reporter.reportUserError(
                    accountName = params.accountName,
                    statsSessionId = params.statsSessionId,
                    uid = params.uid,
                    exception = e,
                    statsSessionCreateTime = params.statsSessionCreateTime
                )
            }.map { response -> response.value }
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
