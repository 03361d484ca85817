/*
 * Downloads badge JSON when the stored copy is not fresh, saves it and reports the outcome. The
 * freshness check and the save run on Dispatchers.IO, and the request uses parameters mapped from
 * the given Environment. A failed response and any thrown Exception are both reported through
 * errorReporter rather than passed on to the caller.
 */
package com.yandex.passport.internal.badges

import com.yandex.passport.common.core.Environment
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.data.network.BadgesRequestParams
import com.yandex.passport.data.network.GetBadgesRequest
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.BadgesSavedEvent
import com.yandex.passport.internal.report.ClientParam
import com.yandex.passport.internal.report.ExceptionReport
import com.yandex.passport.internal.report.ReportLevel
import com.yandex.passport.internal.report.reporters.GenericReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.l4

class BadgeReportingTask(
    dispatchers: CoroutineDispatchers,
    val badgeStore: BadgeDependencies,
    val networkClient: GetBadgesRequest,
    val errorReporter: GenericReporter,
    val requestMapper: EnvironmentMapper,
) : l4<Environment, Unit>(Dispatchers.IO, 14) {

    override suspend fun d0(params: Environment) {
        try {
            val upToDate = withContext(Dispatchers.IO) { badgeStore.hasFreshBadges() }
            // When the stored badges are fresh, no request is made and nothing is reported.
            if (upToDate) return
            val model = requestMapper.toDataEnvironment(params)
            val request = BadgesRequestParams(model)
            val response = networkClient.F(request)
            val exception = response.exceptionOrNull()
            // A failed response is reported and nothing is saved, so the stored badges stay as
            // they were.
            if (exception != null) {
                errorReporter.Z(ReportLevel, ClientParam(exception), ExceptionReport(exception))
                return
            }
            val data = response.getOrThrow().json
            withContext(Dispatchers.IO) { badgeStore.save(data) }
            // The saved event is reported only after the save has returned.
            errorReporter.b0(BadgesSavedEvent)
        } catch (e: Exception) {
            errorReporter.Z(
                ReportLevel,
                ClientParam(e),
                ExceptionReport(e)
            )
        }
    }
}
