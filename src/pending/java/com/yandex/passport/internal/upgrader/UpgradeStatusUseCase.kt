/*
 * Asks the network for an account's upgrade status and reports the outcome. It then maps the
 * response flags to an UpgradeStatus and stores that status's ordinal in the account's stash.
 * Request parameters come from the stored account; when the uid has no stored account, they fall
 * back to MasterToken(null) and zero times. Stored accounts are read again at each step, so each
 * step sees storage as it is at that moment.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.UpgradeStatus
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.core.StashKey
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkRequest2
import com.yandex.passport.common.time.Timestamp
import com.yandex.passport.data.network.DiaryBatchWriter
import com.yandex.passport.data.network.GetUpgradeStatusRequest
import com.yandex.passport.data.network.NetworkAccount
import com.yandex.passport.data.network.UpgradeStatusRequestParams
import com.yandex.passport.internal.ClientIdProvider
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.ClientParam
import com.yandex.passport.internal.report.ResultParam
import com.yandex.passport.internal.report.UpgradeStatusResultEvent
import com.yandex.passport.internal.report.reporters.UpgraderReporter
import unnamed.BaseViewState
import unnamed.Failure
import unnamed.Pair2
import unnamed.ResultBox

class UpgradeStatusUseCase(
    scopeHolder: CoroutineDispatchers,
    private val accounts: AccountsRetriever,
    private val networkRequest: GetUpgradeStatusRequest,
    private val clientId: ClientIdProvider,
    private val accountHolder: AccountsStorageHolder,
    private val reporter: UpgraderReporter,
    private val mapper: EnvironmentMapper
) : BaseViewState<UpgradeStatusParams, UpgradeStatus>(scopeHolder.unconfinedDispatcher) {

    override suspend fun runUseCase(input: UpgradeStatusParams): ResultBox<UpgradeStatus> {
        val uid = input.uid
        // This is null when the uid has no stored account, and every later use allows for that.
        val account = accounts.getAccounts().getAccount(uid)

        val diaryAccount = account?.let { NetworkAccount(it) }
        val environment = uid.environment
        val diaryEnvironment = mapper.toDataEnvironment(environment)
        // Defaults to 0 when no account is stored.
        val localExpiresAt = account?.expiresAt ?: 0L
        // Reads the accounts again instead of reusing account; if no account is found, the request
        // carries MasterToken(null).
        val parsedMasterToken = accounts.getAccounts()
            .getAccount(uid)
            ?.masterToken ?: MasterToken(null)

        val networkRequest2 = UpgradeStatusRequestParams(
            masterToken = parsedMasterToken,
            environment = diaryEnvironment,
            localExpiresAt = localExpiresAt,
            clientId = clientId.getClientId(),
            networkTimestamp = diaryAccount?.timestamp() ?: 0L
        )

        val request = networkRequest2
        // The value is either a Failure or, as the cast below requires, a DiaryBatchWriter.
        val innerResult = runInContext(networkRequest, request).value
        reporter.reportEventWithParams(
            UpgradeStatusResultEvent,
            ClientParam(uid),
            ClientParam(input.requestSource),
            ResultParam(NetworkRequest2(23), innerResult)
        )

        // Flags are checked in priority order: required beats needed, and needed beats skipped.
        // For example, with isRequired false, isNeeded false, isSkipDisabled false, isSkippable
        // true and a stored timestamp of 0, the result is NOT_NEEDED. The same flags with no
        // stored account give SKIPPED.
        val batch = if (innerResult !is Failure) {
            try {
                val response = innerResult as DiaryBatchWriter
                val acc = accounts.getAccounts().getAccount(uid)
                val diaryAccount2 = acc?.let { NetworkAccount(it) }
                // This is null when no account is stored at this point.
                val finalNetworkTimestamp = diaryAccount2?.timestamp()?.let { Timestamp(it) }
                when {
                    response.isRequired -> UpgradeStatus.REQUIRED
                    response.isNeeded -> UpgradeStatus.NEEDED
                    // A missing timestamp counts as a non-zero one.
                    !response.isSkipDisabled && response.isSkippable && (finalNetworkTimestamp?.let {
                        it != Timestamp(0L)
                    } ?: true) -> UpgradeStatus.SKIPPED
                    else -> UpgradeStatus.NOT_NEEDED
                }
            } catch (e: Throwable) {
                // If the cast or the lookup fails, the result is a Failure, which is returned and
                // never stored.
                Failure(e)
            }
        } else innerResult

        // A status is stored only when it is not a Failure and the account still exists. The
        // stored value is the enum ordinal as a string, so reordering the UpgradeStatus constants
        // changes what existing stored values mean.
        if (batch !is Failure) {
            val status = batch as UpgradeStatus
            val result = accounts.getAccounts().getAccount(uid)
            if (result != null) {
                accountHolder.storage.putStashValues(
                    result,
                    Pair2(StashKey.UPGRADE_STATUS, status.ordinal.toString())
                )
            }
        }

        return ResultBox(batch)
    }
}
