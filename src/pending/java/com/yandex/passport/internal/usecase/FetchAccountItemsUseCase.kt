/*
 * Fetches the item list for one stored account and reports the start, success or failure of each
 * attempt, each report tagged with the uid and track id. fetch packs its arguments into
 * FetchAccountItemsParams and calls the base class invoke; the base class is given the io
 * dispatcher. step does the work: it resolves the local account, checks that it may be used, maps
 * its environment and sends the network request with the account's master token.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.PassportAccountNotAuthorizedException
import com.yandex.passport.api.exception.PassportAccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.core.AccountItems
import com.yandex.passport.common.core.Uid
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.data.network.AccountItemsParams
import com.yandex.passport.data.network.AccountItemsRequest
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.ErrorParam
import com.yandex.passport.internal.report.FetchAccountItemsFailureEvent
import com.yandex.passport.internal.report.FetchAccountItemsStartEvent
import com.yandex.passport.internal.report.FetchAccountItemsSuccessEvent
import com.yandex.passport.internal.report.TrackIdParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.report.reporters.FetchAccountItemsReporter

class FetchAccountItemsUseCase(
    coroutineScope: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val request: AccountItemsRequest,
    private val environmentMapper: EnvironmentMapper,
    private val reporter: FetchAccountItemsReporter,
) : UseCaseBase<FetchAccountItemsParams, List<AccountItems>>(coroutineScope.io) {

    suspend fun fetch(uid: Uid, trackId: String): Result<List<AccountItems>> {
        return invoke(FetchAccountItemsParams(uid, trackId))
    }

    override suspend fun step(params: FetchAccountItemsParams): Result<List<AccountItems>> {
        reporter.report(FetchAccountItemsStartEvent, UidParam(params.uid.value), TrackIdParam(params.trackId))
        try {
            // A uid with no stored account fails here, before any network call, and this exception
            // still goes through the failure report below.
            val account = accountsRetriever.retrieve().findByUid(params.uid)
                ?: throw PassportAccountNotFoundException(params.uid)
            if (account.isCorrupted || account.isLoggedOut) {
                throw PassportAccountNotAuthorizedException()
            }
            val environment = environmentMapper.mapEnvironment(params.uid.environment)
            val response = request(
                AccountItemsParams(environment, account.uidValue, account.masterToken.value, params.trackId)
            ).getOrThrow()
            reporter.report(FetchAccountItemsSuccessEvent, UidParam(params.uid.value), TrackIdParam(params.trackId))
            // The list always has one element, because only the requested uid is fetched; the
            // track id is carried into that element.
            return Result.success(listOf(AccountItems(params.uid, response.items, params.trackId)))
        } catch (e: Exception) {
            reporter.report(
                FetchAccountItemsFailureEvent,
                UidParam(params.uid.value),
                TrackIdParam(params.trackId),
                ErrorParam(e),
            )
            // The error is reported and then rethrown here, not wrapped in Result.failure.
            throw e
        }
    }
}
