/*
 * Answers range and length queries from a ScrollSource and returns zero whenever the connection is
 * disabled. fetchRange wraps its adjusted result with PackedVector. lengthOf returns zero when the
 * cursor is at its end.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class LengthFallback(val source: ScrollSource, var enabled: Boolean) : NestedScrollConnection {

    override suspend fun fetchRange(from: Long, start: Long): Any? {
        val base = if (enabled) {
            // An exhausted source skips the fetch, so start is adjusted against zero instead.
            val adjusted = if (source.exhausted) {
                0L
            } else {
                source.fetch(start).raw()
            }
            PackedVector.adjust(start, adjusted)
        } else {
            0L
        }
        return PackedVector.wrap(base)
    }

    override fun lengthOf(start: Long, end: Long, step: Int): Long {
        if (!enabled) return 0L
        val cursor = source.cursor
        if (cursor.isEnd()) return 0L
        return source.resolve(source.convert(cursor.read(source.convert(source.align(end)))))
    }
}
