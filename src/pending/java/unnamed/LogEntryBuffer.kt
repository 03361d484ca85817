/*
 * Holds CompressedEntry items loaded from source and writes back a trimmed subset. loadEntries
 * replaces the list and records status 0 on success or 1 when the source returns null. trimEntries
 * keeps the newest entries that fit within 300,000 compressed bytes and maxCount items, drops any
 * entry larger than maxEntrySize, logs the drop counts and writes the survivors back. isSet
 * reports whether index has moved off -1.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class LogEntryBuffer(
    val source: ReadOnlyList, count: Int, maxSize: Int
) : ComposeNodeSetter() {
    /**
     * Stored as a Byte, so counts above 127 wrap. For example, 200 becomes -56.
     */
    val maxCount: Byte = count.toByte()
    /**
     * A maxSize of 0 means no per-entry size limit.
     */
    val maxEntrySize = if (maxSize == 0) Integer.MAX_VALUE else maxSize
    val entries = ArrayList<CompressedEntry>()
    var index = -1

    fun isSet(): Boolean {
        return index != -1
    }

    fun loadEntries() {
        val loaded = source.readEntries()

        // On null the current entries are kept unchanged.
        if (loaded == null) {
            Logger2.loadStatus.record(1)
            return
        }

        entries.clear()
        Collections.addAll(
            entries,
            *Arrays.copyOf(loaded, loaded.size)
        )
        Logger2.loadStatus.record(0)
    }

    fun trimEntries() {
        val maxBytes = 300_000
        val maxSize = maxEntrySize
        var bytesSum = 0
        var itemsSum = 0
        val filtered = ArrayList<CompressedEntry>()
        val entries = entries
        var i = entries.size
        // walk back from the newest entries until either the byte or the item limit is reached
        while (true) {
            if (i <= 0) break
            val size = entries[i - 1].compressedLogData.size()
            // The limits are checked before an entry is added, so the last accepted entry can
            // overshoot. Example: at 290,000 bytes a 20,000-byte entry is still accepted, giving
            // 310,000, and the walk stops on the next step.
            if (bytesSum >= maxBytes || itemsSum >= maxCount) break
            // Oversized entries are passed over without counting toward either limit. The second
            // loop drops them.
            if (size <= maxSize) {
                bytesSum += size
                itemsSum++
            }
            i--
        }
        val total = entries.size
        // Every entry older than i is counted as dropped. Oversized entries from i onward are
        // added to that count.
        var dropped = i
        while (i < total) {
            val size2 = entries[i].compressedLogData.size()
            if (size2 > maxSize) {
                Logger2.oversizedEntry.record(size2)
                dropped++
            } else {
                filtered.add(entries[i])
            }
            i++
        }

        if (dropped > 0) {
            Logger2.droppedCount.record(dropped)
        }

        // When nothing survives, source receives null instead of an empty array.
        if (filtered.isEmpty()) {
            source.writeEntries(null)
            return
        }
        source.writeEntries(filtered.toTypedArray())
    }
}
