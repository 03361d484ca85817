/*
 * Scans a history sparse array keyed by Unix seconds and moves to a new key each entry for which
 * the subclass's fixTimestamp returns a replacement timestamp. The value stays the same.
 * Subclasses decide key by key and add problem keys to the error or warning lists they are given.
 * fixTimestamps then reports errors, warnings and the original keys of moved entries as three
 * separate analytics events.
 */
package com.yandex.suggest.history.storage

import com.yandex.suggest.analitics.HistoryFixAnaliticsEvent
import com.yandex.suggest.analitics.SuggestEventReporter
import com.yandex.suggest.helpers.UnixtimeSparseArray
import java.util.concurrent.TimeUnit

internal abstract class HistoryFixerBaseTimestamps(private val reporter: SuggestEventReporter, maxAge: Long) {

    /**
     * maxAge arrives in hours, so 24 becomes 86400 seconds. Subclasses compare how far a key lies
     * ahead of now against this window.
     */
    val maxAgeSeconds: Long = TimeUnit.HOURS.toSeconds(maxAge)

    fun fixTimestamps(history: UnixtimeSparseArray<String>, timestamp: Long): Boolean {
        var wasChanged = false

        val ex = mutableListOf<Long>()
        val wrn = mutableListOf<Long>()
        val fixed = mutableListOf<Long>()

        for (i in 0 until history.size()) {
            val originalTimestamp = history.keyAt(i)
            val newTimestamp = fixTimestamp(timestamp, originalTimestamp, ex, wrn)
            if (newTimestamp != null) {
                fixed.add(originalTimestamp)
                val value = history.valueAt(i)
                history.remove(originalTimestamp)
                history.put(newTimestamp, value)
                wasChanged = true
            }
        }

        reportEvents(ex, "HISTORY_TIME_ERROR")
        reportEvents(wrn, "HISTORY_TIME_WARN")
        reportEvents(fixed, "HISTORY_TIME_FIXED")
        // True when at least one entry was moved to a new key.
        return wasChanged
    }

    /**
     * @param timestamp now
     * @param user unix timestamp in seconds
     * @param exceptions an array for collecting problems
     * @param warnings an array for collecting warnings
     * @return new timestamp if it was fixed or null
     */
    abstract fun fixTimestamp(timestamp: Long, user: Long, exceptions: MutableList<Long>, warnings: MutableList<Long>): Long?

    private fun reportEvents(timestamps: MutableList<Long>, type: String) {
        // An empty list sends no event.
        if (timestamps.size > 0) {
            reporter.reportEvent(HistoryFixAnaliticsEvent(type, timestamps))
        }
    }

}
