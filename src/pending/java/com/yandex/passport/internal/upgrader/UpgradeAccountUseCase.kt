/*
 * Fetches an upgrade URL for an account's uid and reports both the request and its outcome. It
 * returns either a Failure or an UpgradeResult that pairs the stored account with the URL string.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.report.ClientParam
import com.yandex.passport.internal.report.ResultParam
import com.yandex.passport.internal.report.UpgradeUrlRequestEvent
import com.yandex.passport.internal.report.UpgradeUrlResultEvent
import com.yandex.passport.internal.report.reporters.ReporterUrlTransform
import com.yandex.passport.internal.report.reporters.UpgraderReporter
import unnamed.BaseViewState
import unnamed.Failure
import unnamed.ResultBox

internal class UpgradeAccountUseCase(
    scopeHolder: CoroutineDispatchers,
    private val upgrader: GetUpgradeUrlUseCase,
    private val accounts: AccountsRetriever,
    private val reporter: UpgraderReporter
) : BaseViewState<UpgradeAccountParams, UpgradeResult>(scopeHolder.unconfinedDispatcher) {

    override suspend fun runUseCase(input: UpgradeAccountParams): ResultBox<UpgradeResult> {
        val uid = input.account.uid
        // The request event is sent before the fetch, so it comes before the result event for the
        // same uid.
        reporter.reportError(UpgradeUrlRequestEvent, uid)

        val initialResult = runInContext(upgrader, uid)
        val task = initialResult.value
        val finalResult = ResultParam(ReporterUrlTransform, task)

        reporter.reportEventWithParams(UpgradeUrlResultEvent, ClientParam(uid), finalResult)

        // A Failure passes through unchanged. Any other value is cast to CommonUrl, and if that
        // cast or the account lookup fails, the error becomes a Failure instead of being thrown.
        val resultInner = if (task is Failure) task else {
            try {
                val url = (task as CommonUrl).urlString
                // The account is read from storage again here rather than taken from the input.
                UpgradeResult(
                    account = accounts.getAccounts().getAccount(uid),
                    url = url
                )
            } catch (e: Throwable) {
                Failure(e)
            }
        }

        return ResultBox(resultInner)
    }

}
