/*
 * Moves future history timestamps that lie beyond the max-age window and inside
 * minTimestamp..BAD_TIMESTAMP back by subtracting TIMESTAMP_SHIFT. Keys that are not ahead of now
 * are left alone.
 */
package com.yandex.suggest.history.storage

import com.yandex.suggest.analitics.SuggestEventReporter

internal class HistoryFixerBug1889(reporter: SuggestEventReporter, maxAge: Long, private val minTimestamp: Long) : HistoryFixerBaseTimestamps(reporter, maxAge) {

    @Suppress("ReturnCount")
    override fun fixTimestamp(timestamp: Long, user: Long, exceptions: MutableList<Long>, warnings: MutableList<Long>): Long? {
        if (timestamp >= user) {
            return null
        }
        // A key that is ahead of now by at most maxAgeSeconds only gets a warning and keeps its
        // value.
        if (user - timestamp <= maxAgeSeconds) {
            warnings.add(user)
            return null
        }
        // Keys past the window but outside the range are recorded as errors and are not shifted.
        if (user < minTimestamp || user > BAD_TIMESTAMP) {
            exceptions.add(user)
            return null
        }
        return user - TIMESTAMP_SHIFT
    }

    companion object {
        private const val TIMESTAMP_SHIFT = 0x10000000L
        private const val BAD_TIMESTAMP = 0x6FFFFFFFL
    }
}
