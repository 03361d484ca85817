/*
 * Reports future history timestamps without changing them. Keys ahead of now by at most
 * maxAgeSeconds become warnings and keys further ahead become errors. fixTimestamp never returns a
 * new key.
 */
package com.yandex.suggest.history.storage

import com.yandex.suggest.analitics.SuggestEventReporter

internal class HistoryFixerDefault(reporter: SuggestEventReporter, maxAge: Long) : HistoryFixerBaseTimestamps(reporter, maxAge) {

    override fun fixTimestamp(timestamp: Long, user: Long, exceptions: MutableList<Long>, warnings: MutableList<Long>): Long? {
        if (timestamp >= user) {
            return null
        }

        if (user - timestamp <= maxAgeSeconds) {
            warnings.add(user)
            return null
        }

        exceptions.add(user)
        return null
    }

}
