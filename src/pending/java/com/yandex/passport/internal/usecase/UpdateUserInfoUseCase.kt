/*
 * Sends updated user info for a stored account to the server and returns the server's result
 * wrapped in a Result. A start event is reported first; the account is then found by uid, and its
 * master token and mapped environment go into the request together with the caller's country and
 * user info. A successful response is reported with its face and flow flags. Any failure,
 * including a timeout, becomes a failed Result and an error event, while other coroutine
 * cancellations propagate.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.DispatcherProvider
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.common.ebs.BiometricCheckAgeByTrackIdResult
import com.yandex.passport.data.network.AccountApiClient
import com.yandex.passport.data.network.UserInfoRequest
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.ClientIdParam
import com.yandex.passport.internal.report.ClientParam
import com.yandex.passport.internal.report.ErrorReport
import com.yandex.passport.internal.report.KeyValueParam
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.reporters.AccountDetailsReporter
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal class UpdateUserInfoUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val apiClient: AccountApiClient,
    private val mapper: EnvironmentMapper,
    private val reporter: AccountDetailsReporter,
) : UseCaseBase<UpdateUserInfoParams, Result<BiometricCheckAgeByTrackIdResult>>(DispatcherProvider.COMPUTATION) {

    override suspend fun runUseCase(arg: UpdateUserInfoParams): Result<BiometricCheckAgeByTrackIdResult> = try {
        val uid = arg.uid
        reporter.reportUpdateStarted(uid, arg.clientId, arg.country, arg.userInfo)
        // An unknown uid throws here; the Throwable catch turns it into a failed Result, so it is
        // still reported as an error.
        val account = accountsRetriever.getAccounts().getAccountByUid(uid) ?: throw AccountNotFoundException(uid)
        val dataEnvironment = mapper.toDataEnvironment(account.uid.environment)
        val updateUserInfoRequest = UserInfoRequest(
            masterToken = account.masterToken,
            country = arg.country,
            userInfo = arg.userInfo,
            environment = dataEnvironment
        )

        Result.success(
            apiClient.updateUserInfo(updateUserInfoRequest).getOrThrow().also {
                reporter.reportUpdateSuccess(
                    uid, arg.clientId, arg.country, isFaceRecognized = it.isFaceRecognized,
                    isFlowSuccessful = it.isFlowSuccessful
                )
            }
        )
    } catch (e: TimeoutCancellationException) {
        // A timeout is reported as a failure instead of cancelling the caller
        Result.failure(e)
    } catch (e: CancellationException) {
        // TimeoutCancellationException extends CancellationException and is caught first; every
        // other cancellation is rethrown to keep coroutine cancellation working.
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }.onFailure {
        // Runs for every failed Result from the catches above.
        reporter.reportEvent(
            ReportEvent.UPDATE_USER_INFO_ERROR,
            KeyValueParam(arg.uid.value),
            ClientIdParam(arg.clientId),
            ClientParam(arg.country),
            ErrorReport(it.message)
        )
    }
}
