/*
 * Reads the stored badge JSON and returns the badges configured for this app, in the order its
 * entry lists their ids. Missing JSON gives an empty list. JSON that fails to decode also gives an
 * empty list, after an event is reported and the store is cleared.
 */
package com.yandex.passport.internal.badges

import android.content.Context
import com.yandex.passport.common.core.Badge
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.data.network.BadgesResponse
import com.yandex.passport.data.network.core.NetworkJson
import com.yandex.passport.internal.report.BadgesDecodeFailedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import unnamed.l4

class BadgesFetcher(
    dispatchers: CoroutineDispatchers,
    val context: Context,
    val repository: BadgeDependencies,
) : l4<Unit, List<Badge>>(dispatchers.default, 14) {

    override suspend fun d0(params: Unit): List<Badge> {
        val json = withContext(Dispatchers.IO) { repository.load() } ?: return emptyList()
        val badges = try {
            NetworkJson.json.decodeFromString(BadgesResponse.serializer(), json)
        } catch (ex: SerializationException) {
            repository.reporter.b0(BadgesDecodeFailedEvent)
            withContext(Dispatchers.IO) { repository.clear() }
            return emptyList()
        }
        // The first entry whose platform is android and whose packageName equals this app's is
        // used, and with no such entry the result is empty.
        val appConfig = badges.applications.firstOrNull {
            it.platform == "android" && it.packageName == context.packageName
        }
        // If two badges share an id, the later one wins.
        val badgesById = badges.badges.associateBy { it.id }
        // Ids with no matching badge are skipped, so ids [a, b] with only b defined give a single
        // Badge.
        return (appConfig?.badgeIds ?: emptyList()).mapNotNull { badgeId ->
            val badge = badgesById[badgeId] ?: return@mapNotNull null
            Badge(
                badge.id,
                badge.attributes,
                badge.texts.mapValues { it.value.title },
                badge.texts.mapValues { it.value.description }
            )
        }
    }
}
