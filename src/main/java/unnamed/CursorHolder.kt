/*
 * Keeps one untyped field whose meaning depends on the method reading it: the column getters and
 * cursor moves treat it as an Android Cursor, the item methods as an ArrayList, measureItems as an
 * int-keyed map, and delete and updateAppWidget as a SessionManager. The byte constructor picks
 * the starting container. Cursor readers check isOpen first and return -1, 0, 0.0, false or null
 * once the cursor is closed or absent. Subclasses supply item creation, widget content, size mode
 * and the state definition.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import java.util.concurrent.CancellationException
import androidx.glance.appwidget.SizeMode
import unnamed.MeasuredLazyItem as MeasuredItem
import androidx.collection.MutableIntObjectMap
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.session.SessionManager
import androidx.compose.ui.layout.Measurable
import kotlin.coroutines.Continuation

abstract class CursorHolder : ItemRegistry {
    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Kind 3 stores EmptyMarker.value and kind 4 an empty int-keyed map; any other byte, for
     * example 0, starts an empty list for addItem and removeItem.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            3 -> {
                val marker = EmptyMarker.value
                this.value = marker
            }
            4 -> {
                this.value = MutableIntObjectMap<Any?>()
            }
            else -> {
                this.value = ArrayList<Any>()
            }
        }
    }

    override fun addItem(item: Any) {
        val list = value as ArrayList<Any>
        // Duplicates are skipped, so the list behaves like a set by equals: adding the same item
        // twice leaves one entry.
        if (list.contains(item)) {
            return
        }
        list.add(item)
    }

    /**
     * Setting value to null makes isOpen false afterwards, so a second close does nothing and the
     * getters fall back to their defaults.
     */
    fun close() {
        if (isOpen()) {
            (value as Cursor).close()
            value = null
        }
    }

    abstract fun createItem(index: Int, position: Int, constraints: Long, count: Int): MeasuredItem

    fun currentItem(): Any? {
        // rid stays 0 when the cursor is closed, the column is absent (index -1) or the current
        // row holds null there.
        var rid = 0L
        val idx = getColumnIndex("rid")
        if (isOpen() && idx != -1 && !(value as Cursor).isNull(idx)) {
            rid = getLong("rid")
        }
        // Reads whatever row the cursor is on now, so callers position it first, as getRowAt does.
        val collection = CollectionEntity.fromCursor(object : ru.yandex.mt.db.CursorWrapper<Any?>(value as Cursor) { override fun buildItem(): Any? = null }).build()
        return ItemEntry(rid, collection)
    }

    /**
     * Runs a session block under the session lock, then the removal hook, then drops the stored
     * Glance state named after widgetId.
     */
    suspend fun delete(context: Context, widgetId: Int) {
        val id = AppWidgetId(widgetId)
        (value as SessionManager).runWithLock(SessionBlock(21.toByte(), null, id))
        try {
            onDelete()
        } catch (e: CancellationException) {
            // Ignored: the stored state is cleared below either way
        } catch (e: Throwable) {
            // Ignored: the stored state is cleared below either way
        }
        // A null definition means the subclass keeps no state store, so there is nothing to
        // delete.
        val definition = stateDefinition()
        if (definition != null) {
            GlanceState.deleteStore(context, definition, WidgetIds.uniqueName(widgetId))
        }
    }

    fun getColumnIndex(column: String): Int {
        if (!isOpen()) return -1
        return (value as Cursor).getColumnIndex(column)
    }

    fun getCount(): Int {
        if (!isOpen()) return 0
        return (value as Cursor).count
    }

    fun getDouble(column: String): Double {
        if (!isOpen()) return 0.0
        val idx = getColumnIndex(column)
        return (value as Cursor).getDouble(idx)
    }

    fun getInt(column: String): Int {
        if (!isOpen()) return 0
        val idx = getColumnIndex(column)
        return (value as Cursor).getInt(idx)
    }

    override fun getItems(): List<Any> {
        val list = value as ArrayList<Any>
        // Returns a copy, so callers can iterate while addItem or removeItem change the backing
        // list.
        return ArrayList(list)
    }

    fun getLong(column: String): Long {
        if (!isOpen()) return 0L
        val idx = getColumnIndex(column)
        return (value as Cursor).getLong(idx)
    }

    fun getRowAt(pos: Int): Any? {
        if (!isOpen()) return null
        // moveToPosition fails outside 0 to count-1; with 5 rows, pos 5 gives null.
        val moved = (value as Cursor).moveToPosition(pos)
        if (moved) {
            return currentItem()
        }
        return null
    }

    fun getString(column: String): String? {
        if (!isOpen()) return null
        val idx = getColumnIndex(column)
        return (value as Cursor).getString(idx)
    }

    fun isOpen(): Boolean {
        // A null value counts as closed.
        val cursor = value as Cursor?
        return cursor != null && !cursor.isClosed
    }

    // Results are cached per index; sources are composed once and then measured
    fun measureItems(scope: ItemMeasureScope, index: Int, constraints: Long): List<*> {
        val cache = value as MutableIntObjectMap<Any?>
        val cached = cache.get(index) as List<*>?
        if (cached != null) {
            return cached
        }
        val provider = scope.itemProvider
        val sourceCache = scope.measurablesCache
        // Composed measurables live in the scope's cache, so an index is subcomposed only once for
        // that scope.
        var sources = sourceCache.get(index) as List<*>?
        if (sources == null) {
            val key = provider.getKey(index)
            val contentType = provider.getContentType(index)
            val content = scope.contentFactory.getContent(index, key, contentType)
            sources = scope.subcomposer.subcompose(key, content)
            sourceCache.set(index, sources)
        }
        val size = sources.size
        val measured = ArrayList<Any?>(size)
        // Each measurable is measured with the same constraints, and the results keep the source
        // order.
        for (i in 0 until size) {
            measured.add((sources[i] as Measurable).measure(constraints))
        }
        // Later calls for this index return this list even if they pass different constraints.
        cache.set(index, measured)
        return measured
    }

    fun moveFirst(): Boolean {
        if (!isOpen()) return false
        return (value as Cursor).moveToFirst()
    }

    fun moveNext(): Boolean {
        if (!isOpen()) return false
        return (value as Cursor).moveToNext()
    }

    // Removal hook; nothing to do here
    private suspend fun onDelete() {
    }

    abstract fun provideContent(context: Context, id: AppWidgetId, callback: Continuation<Any?>)

    /**
     * Removes the first equal entry; an item that is absent leaves the list unchanged.
     */
    override fun removeItem(item: Any) {
        (value as ArrayList<Any>).remove(item)
    }

    abstract fun settings(): SizeMode

    abstract fun stateDefinition(): GlanceStateDefinition<*>?

    suspend fun updateIfValid(context: Context, id: AppWidgetId?): Unit? {
        // Updates only for a non-null id that passes isNotErrorCode, returning Unit; otherwise it
        // reports the error and returns null.
        if (id != null && WidgetIds.isNotErrorCode(id)) {
            updateAppWidget(this, context, id.id())
            return Unit
        }
        ErrorReporter.report("Invalid Glance ID")
        return null
    }

    companion object {
        @JvmStatic
        suspend fun updateAppWidget(holder: CursorHolder, context: Context, widgetId: Int) {
            // Tracing begins before the session lock is taken for the update block.
            UpdateTracing.begin()
            val id = AppWidgetId(widgetId)
            (holder.value as SessionManager).runWithLock(WidgetUpdateBlock(context, id, holder, null, 3.toByte()))
        }
    }
}
