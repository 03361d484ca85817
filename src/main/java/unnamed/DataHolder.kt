/*
 * Holds two untyped slots, primary and secondary, that each constructor fills for one of many
 * unrelated roles; most methods cast the slots to the types their own role needs, so calling a
 * method on a holder built for another role ends in a ClassCastException. In the media cache role,
 * primary is a DatabaseProvider, and ensureMetadataTable or ensureMetadataTableFor writes the
 * table name into secondary, which every later delete, put and load call reads, so one of them
 * must run first. In the log list role, primary is a directory path and secondary a
 * SharedPreferences: f writes the files and stamps last_write, e reads them back, and isCacheValid
 * uses that stamp to decide whether they are kept. Other methods read the slots as an
 * ExtendedFloatingActionButton and its sizes, an ActionMode delegate, a collection name validator,
 * a pair of request executors, a backend factory cache or a fixed-size byte buffer.
 */
package unnamed

import okio.ByteString

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.flow.MutableStateFlow

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.SQLException
import android.net.Uri
import android.os.BaseBundle
import android.os.Handler
import android.view.ActionMode
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.graphics.Rect
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet
import ru.yandex.speechkit.SoundBuffer
import ru.yandex.speechkit.internal.SKLog
import ru.yandex.speechkit.internal.EarconPlayer as SoundPlayerHelper
import ru.yandex.translate.ui.activities.MainActivity
import androidx.media3.database.DatabaseIOException
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.VersionTable
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenu
import unnamed.th.zpd
import unnamed.th.d83
import unnamed.th.sv2
import unnamed.holderstate.s8g
import androidx.appcompat.app.ActionModeAccess
import okio.Buffer
import java.io.InputStream
import kotlin.coroutines.Continuation
import androidx.activity.result.ActivityResultLauncher

/**
 * Implements several callback and provider interfaces at once; each role fills the slots that only
 * its own subset of these overrides reads.
 */
class DataHolder : u83, androidx.appcompat.view.ActionMode.Callback, o83, ge6, jva, NamedRequestExecutor, SessionFactory {
    /**
     * Derives the per-id table name from l and stores it in secondary, then rebuilds the table
     * unless the version stored under key 2 for that id is already 1. deleteNames, putEntry and
     * loadEntriesOrFail all read that name, so this must run before them.
     */
    fun ensureMetadataTable(l: Long) {
        (primary as DatabaseProvider).let { db ->
            try {
                // toHexString treats l as unsigned, so 255 gives "ff" and -1 gives
                // "ffffffffffffffff"; the table for 255 is ExoPlayerCacheFileMetadataff.
                val hexUid = java.lang.Long.toHexString(l)
                // The name is stored before any database call, so it stays set even if the version
                // check or rebuild below throws.
                secondary = "ExoPlayerCacheFileMetadata" + hexUid
                // When the stored version is not 1, the table is dropped and created empty, so every
                // stored row for this id is lost.
                if (VersionTable.getVersion(db.readableDatabase, 2, hexUid) != 1) {
                    db.writableDatabase.run {
                        beginTransactionNonExclusive()
                        try {
                            // The version write and the table rebuild share one transaction, so they
                            // commit or roll back together.
                            VersionTable.setVersion(this, 2, hexUid, 1)
                            // Dropping first lets the CREATE below run whether or not an older
                            // table of that name exists.
                            execSQL("DROP TABLE IF EXISTS ".plus(secondary))
                            // name is the primary key, so each name has at most one row, and
                            // replaceOrThrow in putEntry and replaceEntry overwrites an existing
                            // row instead of adding a second.
                            execSQL("CREATE TABLE ".plus(secondary).plus(" (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"))
                            setTransactionSuccessful()
                        } finally {
                            // If setTransactionSuccessful was not reached, ending the transaction
                            // rolls back both the version write and the rebuild.
                            endTransaction()
                        }
                    }
                }
            } catch (e: SQLException) {
                // Only SQLException is wrapped here; any other exception leaves this method
                // unchanged.
                throw DatabaseIOException(e)
            }
        }
    }

    /**
     * Meaning depends on the constructor used: a DatabaseProvider, directory path, Context, view,
     * executor, buffer or map, among others.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot whose type is also set by the constructor; the table methods keep a table name
     * here, while findBackendFactory caches its lookup map here.
     */
    @JvmField
    var secondary: Any? = null

    /** primary under the name the file chooser's launcher slots are read by (FileChooserHandler). */
    var first: Any?
        get() = primary
        set(value) {
            primary = value
        }

    /** secondary under the name the file chooser's launcher slots are read by. */
    var second: Any?
        get() = secondary
        set(value) {
            secondary = value
        }

    /**
     * Leaves both slots null, which is the state registerChooserLaunchers requires before it will
     * register anything.
     */
    constructor() {
    }

    constructor(o: Any?, o1: Any?) {
        primary = o
        secondary = o1
    }

    /**
     * z is not read; its only effect is to pick this overload, which stores the arguments in
     * reverse order, with o in secondary and o1 in primary.
     */
    constructor(o: Any?, o1: Any?, z: Boolean) {
        secondary = o
        primary = o1
    }

    /**
     * The observer is given this holder, and validateName later reads the observer's listener slot
     * as a DataHolder and that holder's secondary as the view, so the view stored here is the one
     * that shows results.
     */
    constructor(b: CollectionEditView, repository: CollectionRepository, settings: CollectionCreator, context: CoroutineDispatcher, scope: CoroutineScope) {
        secondary = b
        primary = CollectionShareObserver(repository, settings, scope, context, this)
    }

    constructor(o: Any?) {
        primary = o
    }

    /**
     * Keeps the application context rather than the given one; c() later pairs it with b's own
     * c().
     */
    constructor(context: Context, b: o83) {
        primary = context.applicationContext
        secondary = b
    }

    /**
     * Wraps a new array of size bytes in an e02; takeBytes hands that same array out only once z()
     * reports 0.
     */
    constructor(size: Int) {
        val bytes = ByteArray(size)
        secondary = bytes
        val logger = n02.b
        primary = e02(bytes, size)
    }

    /**
     * The tag picks the role: 18 holds a flow and a value derived from it, 19 holds two saa(0),
     * and any other value holds the map and list that addAndForget works on.
     */
    constructor(b: Byte) {
        when (b) {
            18.toByte() -> {
                val flow = d83.b(s8g.m)
                primary = flow
                secondary = sv2.f(flow)
            }
            19.toByte() -> {
                primary = saa(0)
                secondary = saa(0)
            }
            else -> {
                primary = HashMap<Any?, Any>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Rebuilds an oqb from loglist.json and the optional loglist.sig under the path in primary. A
     * missing loglist.json throws an IOException, which returns null without touching the
     * preferences, while a stale cache is erased before null is returned.
     */
    override suspend fun e(): Any? {
        val basePath = primary as String
        return try {
            val logListFile = File(basePath, "loglist.json")
            val logListSignatureFile = File(basePath, "loglist.sig")
            val publicLogList = logListFile.readBytes()
            val logListSignature = if (logListSignatureFile.exists()) logListSignatureFile.readBytes() else null
            val logList = oqb(publicLogList, logListSignature)
            if (isCacheValid(logList) as Boolean) {
                logList
            } else {
                // The cached list is too old: forget it and its files
                (secondary as SharedPreferences).edit().clear().apply()
                logListFile.delete()
                logListSignatureFile.delete()
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The table methods cast secondary to String, so ensureMetadataTable or ensureMetadataTableFor
     * must run again before they are used.
     */
    fun clearTableName() {
        secondary = null
    }

    /**
     * ArrayList.remove removes only the first occurrence of key, so a key listed twice stays in
     * the list once.
     */
    fun addAndForget(obj: Any, key: String) {
        (primary as HashMap<String, Any>)[key] = obj
        (secondary as ArrayList<Any?>).remove(key)
    }

    /**
     * Parses with the l73 in primary, then, when secondary holds stream keys, keeps only the
     * periods, adaptation sets and representations those keys name. With no keys or an empty list,
     * the parsed result is returned unchanged.
     */
    @Throws(IOException::class)
    override fun h(uri: Uri, x: InputStream): Any? {
        val result = (primary as l73).h(uri, x) as j73
        val streamKeys = secondary as List<eld>?
        return if (streamKeys != null && !streamKeys.isEmpty()) {
            // Sorting a copy leaves the caller's key list in secondary untouched; the grouping
            // below needs keys of one period and adaptation set to sit next to each other after
            // the sort.
            val linkedList = LinkedList(streamKeys)
            Collections.sort(linkedList)
            // Sentinel key that ends the last period
            linkedList.add(eld())
            val result2 = ArrayList<nya>()
            // Running total of the values result.b(i2) gives for skipped periods; it is later
            // subtracted from the starts of kept periods and from the overall value.
            var j2 = 0L
            var i2 = 0
            while (i2 < result.m.size) {
                // A period is kept only if the smallest remaining key names its index; periods no
                // key names are dropped.
                if (linkedList.peek().a == i2) {
                    val result3 = result.a(i2)
                    val result4 = result3.c
                    var polledPeriodSegment = linkedList.poll()
                    val i3 = polledPeriodSegment.a
                    val adaptationSetsFromPoll = ArrayList<ad>()
                    // One pass per adaptation set of the current period; the do-while below
                    // collects that set's chosen representations.
                    while (true) {
                        val i4 = polledPeriodSegment.b
                        val result5 = result4[i4] as ad
                        val representations = result5.c
                        val representationsFromPoll = ArrayList<i3c>()
                        do {
                            representationsFromPoll.add(representations[polledPeriodSegment.c] as i3c)
                            polledPeriodSegment = linkedList.poll()
                        } while (polledPeriodSegment.a == i3 && polledPeriodSegment.b == i4)
                        adaptationSetsFromPoll.add(ad(result5.a, result5.b, representationsFromPoll, result5.d, result5.e, result5.f))
                        if (polledPeriodSegment.a != i3) {
                            // The key that belongs to a later period is pushed back so the outer
                            // loop's peek sees it.
                            linkedList.addFirst(polledPeriodSegment)
                            // Example: if period 0 with value 10 is skipped, j2 is 10, and a kept
                            // period 1 starting at 10 is rebuilt to start at 0.
                            result2.add(nya(result3.a, result3.b - j2, adaptationSetsFromPoll, result3.d))
                            break
                        }
                    }
                } else {
                    val j4 = result.b(i2)
                    // This sentinel value is never added, so it cannot distort the offset.
                    if (j4 != -9223372036854775807L) {
                        j2 += j4
                    }
                }
                i2++
            }
            val j6 = result.b
            // With an overall value of 60 and 10 skipped, the rebuilt j73 gets 50; the sentinel
            // value passes through unchanged.
            val j3 = if (j6 != -9223372036854775807L) j6 - j2 else -9223372036854775807L
            j73(
                result.a,
                j3,
                result.c,
                result.d,
                result.e,
                result.f,
                result.g,
                result.h,
                result.l,
                result.i,
                result.j,
                result.k,
                result2
            )
        } else {
            result
        }
    }

    /**
     * Stores only oqb states; any other pqb is ignored. Files go under the path in primary, and
     * last_write is stamped only after both files are written, so isCacheValid measures age from a
     * complete write.
     */
    override suspend fun f(logListState: Any?) {
        val logListState2 = logListState as pqb
        val basePath = primary as String
        if (logListState2 is oqb) {
            try {
                File(basePath).mkdirs()
                File(basePath, "loglist.json").writeBytes(logListState2.a)
                val signature = logListState2.b
                if (signature != null) {
                    File(basePath, "loglist.sig").writeBytes(signature)
                } else {
                    // Deleting the old signature keeps e from pairing a new list with a signature
                    // from an earlier write.
                    File(basePath, "loglist.sig").delete()
                }
                (secondary as SharedPreferences).edit().putLong("last_write", System.currentTimeMillis()).apply()
            } catch (e: IOException) {
                // A failed write leaves the previous cache in place
            }
        }
    }

    /**
     * Records the given values as the card's shadow insets, then sets the frame padding to those
     * values plus the content padding; for example, left 4 with content padding 8 gives a frame
     * padding of 12.
     */
    fun setCardPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val cardView = secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val rect = cardView.c
        androidx.cardview.widget.CardViewAccess.setFramePadding(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
    }

    /**
     * Uses the button's original height unless it is -1, 0 or -2. Values 0 and -2 use the measured
     * height of the view held in hu4's a. For -1, the parent's height is used, minus the button's
     * margins and the parent's padding. Example: a parent 200 tall with margins 8 and 8 and
     * padding 10 and 10 gives 164.
     */
    override fun getHeight(): Int {
        val extendedFloatingActionButton: View = (primary as hu4).a as ExtendedFloatingActionButton
        val extendedFloatingActionButton2 = secondary as ExtendedFloatingActionButton
        val h = extendedFloatingActionButton2.H
        return if (h != -1) {
            if (h == 0 || h == -2) {
                extendedFloatingActionButton.measuredHeight
            } else {
                h
            }
        } else if (extendedFloatingActionButton2.getParent() !is View) {
            extendedFloatingActionButton.measuredHeight
        } else {
            val view = extendedFloatingActionButton2.getParent() as View
            val layoutParams = view.layoutParams
            // A parent that itself wraps its content has no fixed height to fill.
            if (layoutParams != null && layoutParams.height == -2) {
                extendedFloatingActionButton.measuredHeight
            } else {
                val paddingBottom = view.paddingBottom + view.paddingTop
                val layoutParams2 = extendedFloatingActionButton2.getLayoutParams()
                (
                    view.height -
                        (
                            if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                                layoutParams2.topMargin + layoutParams2.bottomMargin
                            } else {
                                0
                            }
                            ) -
                        paddingBottom
                    )
            }
        }
    }

    /**
     * Fills the parent's width less the button's margins and the parent's padding, unless there is
     * no View parent or the parent's width is WRAP_CONTENT; in those cases the width comes from
     * the hu4 in primary.
     */
    override fun getWidth(): Int {
        val size = primary as hu4
        val extendedFloatingActionButton2: View = secondary as ExtendedFloatingActionButton
        return if (extendedFloatingActionButton2.getParent() !is View) {
            size.getWidth()
        } else {
            val view: View = extendedFloatingActionButton2.getParent() as View
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            if (layoutParams == null || layoutParams.width != -2) {
                val paddingRight = view.paddingRight + view.paddingLeft
                val layoutParams2 = extendedFloatingActionButton2.getLayoutParams()
                (
                    view.width -
                        (
                            if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                                layoutParams2.leftMargin + layoutParams2.rightMargin
                            } else {
                                0
                            }
                            ) -
                        paddingRight
                    )
            } else {
                size.getWidth()
            }
        }
    }

    /**
     * Reports the extended button's start padding; t() gives the matching end padding.
     */
    override fun d(): Int {
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        return extendedFloatingActionButton.A
    }

    /**
     * Only an oqb can be valid. A missing last_write falls back to now, so it counts as fresh. The
     * list stays valid up to 30 days after the stamp: written at day 0, it is valid at day 30 and
     * stale just after.
     */
    fun isCacheValid(logListState: pqb): Any {
        val valid: Boolean
        if (logListState is oqb) {
            val lastWrite = Date((secondary as SharedPreferences).getLong("last_write", System.currentTimeMillis()))
            val now = Date()
            val calendar = Calendar.getInstance()
            calendar.time = lastWrite
            // A cached list is kept for 30 days after it was written
            calendar.add(Calendar.DATE, 30)
            valid = !now.after(calendar.time)
        } else {
            valid = false
        }
        return valid
    }

    /**
     * Deletes all names inside one transaction, so either every delete commits or none does; names
     * with no row are no-ops, and an empty set commits an empty transaction.
     */
    fun deleteNames(set: Set<String>) {
        val tableName = secondary as String
        try {
            val writableDatabase = (primary as DatabaseProvider).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (str in set) {
                    val arrayOf = arrayOf(str)
                    writableDatabase.delete(tableName, "name = ?", arrayOf)
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * Column order in ALL_COLUMNS matches the CREATE TABLE in ensureMetadataTable; replaceOrThrow
     * overwrites any row with the same name.
     */
    fun putEntry(length: Long, lastTouchTimestamp: Long, name: String) {
        val tableName = secondary as String
        try {
            val writableDatabase = (primary as DatabaseProvider).writableDatabase
            val contentValues = ContentValues()
            contentValues.put(ALL_COLUMNS[0], name)
            contentValues.put(ALL_COLUMNS[1], length)
            contentValues.put(ALL_COLUMNS[2], lastTouchTimestamp)
            writableDatabase.replaceOrThrow(tableName, null, contentValues)
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun t(): Int {
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        return extendedFloatingActionButton.privateInt("extendedPaddingEnd")
    }

    fun buffer(): e02 {
        return primary as e02
    }

    /**
     * Registers a new ObserverEntry on source, then adds it to the set held in the TypedHolder's
     * state flow.
     */
    override fun attachObserver(source: ObserverSet) {
        val observableCatch = secondary as TypedHolder
        val observer = ObserverEntry()
        observer.callback = ObserverCallback(source, observer, observableCatch, 0.toByte())
        source.addObserver(observer)

        // Add the observer to the stored set with a compare-and-set retry loop
        val listStorage = observableCatch.c as MutableStateFlow<Any?>
        var prev: Any?
        var newSet: MutableSet<Any?>
        do {
            // Each attempt builds a new set from the current value, so the stored set is never
            // changed in place; compareAndSet fails and the loop retries if another thread
            // replaced the value in between.
            prev = listStorage.value
            newSet = gb2.d1(prev as Set<*>)
            newSet.add(observer)
        } while (!listStorage.compareAndSet(prev, newSet))
    }

    /**
     * Plays only when both soundInfo and data are present. Playback is posted to the main looper
     * of the speech kit's context with the volume at full, so this may be called from any thread.
     */
    fun playSound(sound: SoundBuffer) {
        if (sound.soundInfo != null && sound.data != null) {
            sound.soundInfo
            val soundPlayer = SoundPlayerHelper()
            soundPlayer.setVolume(1.0f)
            SKLog.logMethod()
            Handler(ru.yandex.speechkit.SpeechKit.getInstance().getContext().mainLooper).post(li0(this, soundPlayer, sound, 0.toByte()))
            return
        }
        SKLog.d("There is no sound to play")
    }

    /**
     * Works only while the view's window has focus and secondary is set. A shown view takes focus
     * itself; a hidden one hands the request to its root view, but only if it already held
     * accessibility focus.
     */
    fun requestAccessibilityFocus() {
        val viewElement = primary as View
        if (secondary != null && viewElement.hasWindowFocus()) {
            // 64 requests accessibility focus, event type 1 announces a click
            if (viewElement.isShown) {
                viewElement.performAccessibilityAction(64, null)
                viewElement.sendAccessibilityEvent(1)
                return
            }

            if (viewElement.isAccessibilityFocused()) {
                val root: View? = viewElement.rootView
                if (root != null) {
                    root.performAccessibilityAction(64, null)
                    root.sendAccessibilityEvent(1)
                }
            }
        }
    }

    /**
     * Tries the local executor first and falls back to the executor wrapped in secondary only on
     * UnsupportedRequestException; any other exception propagates.
     */
    override fun executeRequest(
        list: String,
        any: ArrayList<Any?>,
    ): ExecutionResult {
        return try {
            (primary as LocalExecutor).executeRequest(list, any)
        } catch (e: UnsupportedRequestException) {
            ((secondary as WrapperHolder3).target as NamedRequestExecutor).executeRequest(list, any)
        }
    }

    /**
     * Width is always -1, which is MATCH_PARENT; a stored height of 0 becomes -2, which is
     * WRAP_CONTENT, and any other value, -1 included, is used as is.
     */
    override fun m(): ViewGroup.LayoutParams {
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        val i = extendedFloatingActionButton.H
        return ViewGroup.LayoutParams(-1, if (i == 0) -2 else i)
    }

    /**
     * Maps each name to an xk1 built from its length and last_touch_timestamp, reading columns by
     * their position in ALL_COLUMNS. The primary key rules out duplicate names, and use closes the
     * cursor even if reading throws.
     */
    fun loadEntriesOrFail(): HashMap<String, xk1> {
        try {
            val tableName = secondary as String
            val query =
                (primary as DatabaseProvider).readableDatabase.query(tableName, ALL_COLUMNS, null, null, null, null, null)
            return query.use {
                val hashMap = HashMap<String, xk1>(query.count)
                while (query.moveToNext()) {
                    val string: String = query.getString(0)
                    hashMap[string] = xk1(query.getLong(1), query.getLong(2))
                }
                hashMap
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * Same local-first fallback as executeRequest, for the async call.
     */
    override fun executeRequestAsync(str: String, list: ArrayList<Any?>): ExecutionResult {
        return try {
            (primary as LocalExecutor).executeRequestAsync(str, list)
        } catch (e: UnsupportedRequestException) {
            ((secondary as WrapperHolder3).target as NamedRequestExecutor).executeRequestAsync(str, list)
        }
    }

    /**
     * Builds the v83 from the application context kept by the Context constructor and the result
     * of the wrapped o83's own c().
     */
    override fun c(): v83 {
        return ee3(primary as Context, (secondary as o83).c())
    }

    /**
     * Registers both file chooser launchers only when both slots are empty; otherwise it reports
     * an error and changes nothing. If the second registration throws, the first launcher is
     * unregistered before the exception is rethrown, and a failure during that cleanup is passed
     * with it to sgf.h. The slots are set only after both registrations succeed.
     */
    fun registerChooserLaunchers(mainActivity: MainActivity, loadFilePath: FileResultHandler, loadFileMethodName: FileResultHandler) {
        if (primary == null && secondary == null) {
            val aVar: ActivityResultLauncher<Any?> = mainActivity.registerForActivityResult(pb(2.toByte()), ResultCallbackAdapter(loadFilePath, 1.toByte()))
            val aVar2: ActivityResultLauncher<Any?>
            try {
                aVar2 = mainActivity.registerForActivityResult(pb(3.toByte()), ResultCallbackAdapter(loadFileMethodName, 1.toByte()))
            } catch (e: Exception) {
                try {
                    aVar.b()
                } catch (e2: Exception) {
                    sgf.h(e, e2)
                }
                throw e
            }
            primary = aVar
            secondary = aVar2
            return
        }
        ErrorReporter.report("File chooser Activity launchers are already initialized")
    }

    companion object {
        /**
         * Position matters: index 0 is name, 1 length, 2 last_touch_timestamp, matching the CREATE
         * TABLE and the getString(0) and getLong(1), getLong(2) reads.
         */
        @JvmField
        val ALL_COLUMNS = arrayOf("name", "length", "last_touch_timestamp")
        /**
         * Same columns in the same order; loadEntries queries with this array.
         */
        @JvmField
        val COLUMNS: Array<String> = arrayOf("name", "length", "last_touch_timestamp")

        @JvmStatic
        fun ofJsonStrings(vararg jsonStrings: String): DataHolder? {
            return try {
                val byteStringArray = arrayOfNulls<ByteString>(jsonStrings.size)
                val buffer = Buffer()

                for (step in jsonStrings.indices) {
                    val strBuf = jsonStrings[step]
                    // A table indexed by ASCII code; a null entry means the character needs no
                    // escaping.
                    val lof1 = m78.e
                    // Write the name as a quoted JSON string
                    buffer.writeByte(34)
                    var start = 0
                    for (i in strBuf.indices) {
                        val c = strBuf[i]
                        val string = when {
                            // ASCII characters with no entry and all non-ASCII characters other
                            // than U+2028 and U+2029 are copied as part of the pending run.
                            c.code < 128 -> lof1[c.code] ?: continue
                            c == '\u2028' -> "\\u2028"
                            c == '\u2029' -> "\\u2029"
                            else -> continue
                        }
                        // Flushes the unescaped run before the replacement. For a"b, if the table
                        // escapes the quote, "a" is written, then the escape, and start moves to
                        // 2.
                        if (start < i) buffer.writeUtf8(strBuf, start, i)
                        buffer.writeUtf8(string)
                        start = i + 1
                    }
                    // Writes the tail after the last escaped character.
                    if (start < strBuf.length) buffer.writeUtf8(strBuf, start, strBuf.length)
                    buffer.writeByte(34)
                    // Drops the opening quote, so each stored ByteString is the escaped name
                    // followed by its closing quote.
                    buffer.readByte()
                    // Reading the whole size empties the buffer, so the next name starts from an
                    // empty buffer.
                    byteStringArray[step] = buffer.readByteString(buffer.size)
                }
                // Cloning keeps later changes to the caller's array out of this holder.
                DataHolder(jsonStrings.clone(), qt8.w(byteStringArray))
            } catch (e: IOException) {
                ErrorReporter.report(e)
                null
            }
        }
    }

    /**
     * The continuation is not used; the result is the Boolean from isCacheValid, and a non-pqb
     * item throws a ClassCastException.
     */
    override fun o(item: Any?, p: Continuation<Any?>): Any? {
        return isCacheValid(item as pqb)
    }

    /**
     * Same transaction as deleteNames: all deletes commit together or not at all.
     */
    fun deleteEntries(set: Set<String>) {
        val tableName = secondary as String
        try {
            // Unlike deleteNames, every Throwable here is wrapped in a DatabaseIOException, not only SQLException.
            val writableDatabase = (primary as DatabaseProvider).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (str in set) {
                    val arrayOf = arrayOf(str)
                    writableDatabase.delete(tableName, "name = ?", arrayOf)
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: Throwable) {
            throw databaseIOException(e)
        }
    }

    fun getInputMethodManager(): InputMethodManager {
        // The first call initializes the Lazy, and later calls return the same manager.
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    fun getMotionEvent(): MotionEvent {
        return secondary as MotionEvent
    }

    fun getList(): List<*> {
        return primary as ArrayList<*>
    }

    /**
     * Hands out the array from the size constructor only when the e02's z() is 0; any other value
     * is reported and gives null.
     */
    fun takeBytes(): o91? {
        val bytesRemaining = (primary as e02).z()
        return if (bytesRemaining == 0) {
            o91(secondary as ByteArray)
        } else {
            ErrorReporter.report("Did not write as much data as expected.")
            null
        }
    }

    /**
     * Same write as putEntry, with parameters in the order length, timestamp, name, and with every
     * failure wrapped.
     */
    fun replaceEntry(l: Long, l2: Long, str: String) {
        val tableName = secondary as String
        try {
            val writableDatabase = (primary as DatabaseProvider).writableDatabase
            val contentValues = ContentValues()
            contentValues.put(ALL_COLUMNS[0], str)
            contentValues.put(ALL_COLUMNS[1], l)
            contentValues.put(ALL_COLUMNS[2], l2)
            writableDatabase.replaceOrThrow(tableName, null, contentValues)
        } catch (e: Throwable) {
            throw databaseIOException(e)
        }
    }

    /**
     * This is the same as ensureMetadataTable, but wrapping every Throwable.
     */
    fun ensureMetadataTableFor(l: Long) {
        (primary as DatabaseProvider).let { db ->
            try {
                val hexUid = java.lang.Long.toHexString(l)
                secondary = "ExoPlayerCacheFileMetadata" + hexUid
                if (VersionTable.getVersion(db.readableDatabase, 2, hexUid) != 1) {
                    db.writableDatabase.run {
                        beginTransactionNonExclusive()
                        try {
                            VersionTable.setVersion(this, 2, hexUid, 1)
                            execSQL("DROP TABLE IF EXISTS ".plus(secondary))
                            execSQL("CREATE TABLE ".plus(secondary).plus(" (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"))
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Passed through databaseIOException, so a failure that is not an SQLException
                // still reaches the caller as a DatabaseIOException.
                throw databaseIOException(throwable)
            }
        }
    }

    // appcompat's ActionMode.Callback under its own names; the delegate methods below are its bodies.
    override fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean = delegateCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean = delegatePrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean =
        (primary as TypedHolder).onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode) {
        delegateDestroyActionMode(mode)
    }

    /**
     * Forwards creation to the TypedHolder in primary.
     */
    fun delegateCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        return (primary as TypedHolder).C(mode, menu)
    }

    /**
     * The wrapped callback is told about the destruction before the AppCompatDelegate in secondary
     * finishes the mode.
     */
    fun delegateDestroyActionMode(mode: androidx.appcompat.view.ActionMode) {
        val callbackWrapper = primary as TypedHolder
        (callbackWrapper.b as ActionMode.Callback).onDestroyActionMode(callbackWrapper.p(mode))
        ActionModeAccess.finishActionMode(secondary as androidx.appcompat.app.AppCompatDelegate, mode)
    }

    /**
     * Asks the delegate for sub-decor insets first, then prepares through the wrapped callback
     * with the mode and menu mapped to their wrapped forms.
     */
    fun delegatePrepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        ActionModeAccess.requestSubDecorInsets(secondary as androidx.appcompat.app.AppCompatDelegate)
        val callbackWrapper = primary as TypedHolder
        val callback = callbackWrapper.b as ActionMode.Callback
        val actionMode = callbackWrapper.p(mode)
        val menus = callbackWrapper.e as SimpleArrayMap<Any?, Any?>
        // The wrapper is cached per menu in the SimpleArrayMap, so repeated prepares of the same
        // menu reuse one MenuWrapperICS.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(callbackWrapper.c as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }

    /**
     * Validates o32.k(name) in a fixed order: length over 50, then an existing name, then empty.
     * An invalid name returns silently; only a valid one starts CreateCollectionTask, which
     * receives the name as given rather than the o32.k form.
     */
    fun createCollection(name: String, flag: Boolean) {
        val observer = primary as CollectionShareObserver
        val names = observer.existingNames as ArrayList<*>
        val trimmed = o32.k(name)
        val length = trimmed.length
        val valid = NameValidationResult.VALID
        // Names longer than 50 characters are rejected
        val result = if (length > 50) {
            NameValidationResult.TOO_LONG
        } else if (gb2.v0(names, trimmed)) {
            NameValidationResult.NAME_EXISTS
        } else if (trimmed.length == 0) {
            NameValidationResult.EMPTY_NAME
        } else {
            valid
        }
        if (result != valid) {
            return
        }
        // Launches the task on the observer's scope and dispatcher.
        pv8.I(observer.scope as CoroutineScope, observer.context as CoroutineDispatcher, 0, CreateCollectionTask(observer, name, flag, null, 0.toByte()), 2)
    }

    /**
     * Runs the same checks in the same order as createCollection, but shows every result, VALID
     * included, on the view held by the observer's listener; with no listener it does nothing.
     */
    fun validateName(name: String) {
        val observer = primary as CollectionShareObserver
        val listener = observer.listener as DataHolder?
        if (listener != null) {
            val names = observer.existingNames as ArrayList<*>
            val trimmed = o32.k(name)
            val result = if (trimmed.length > 50) {
                NameValidationResult.TOO_LONG
            } else if (gb2.v0(names, trimmed)) {
                NameValidationResult.NAME_EXISTS
            } else if (trimmed.length == 0) {
                NameValidationResult.EMPTY_NAME
            } else {
                NameValidationResult.VALID
            }
            val view = listener.secondary as CollectionEditView?
            view?.showNameValidation(result)
        }
    }

    /**
     * Same read as loadEntriesOrFail, but builds u0i values and wraps every failure, not only
     * SQLException.
     */
    fun loadEntries(): HashMap<String, u0i> {
        try {
            val tableName = secondary as String
            val query = (primary as DatabaseProvider).readableDatabase.query(tableName, COLUMNS, null, null, null, null, null)
            return query.use {
                val hashMap = HashMap<String, u0i>(query.count)
                while (query.moveToNext()) {
                    val string: String = query.getString(0)
                    hashMap[string] = u0i(query.getLong(1), query.getLong(2))
                }
                hashMap
            }
        } catch (e: Throwable) {
            throw databaseIOException(e)
        }
    }

    /**
     * On the first call, reads the meta-data of the TransportBackendDiscovery service and caches a
     * name-to-class map in secondary. Each comma-separated part of a backend: value becomes a
     * lookup name mapped to the text after backend: in its key, and that text is the class loaded.
     * For example, key backend:p.Q with value x, y maps both x and y to p.Q.
     */
    fun findBackendFactory(name: String): CctBackendFactory? {
        var backends = secondary as Map<String, String>?
        if (backends == null) {
            val context = primary as Context
            var metaData: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                    // in.
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    metaData = if (serviceInfo != null) serviceInfo.metaData else null
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            if (metaData == null) {
                // A missing service or empty meta-data gives an empty map, which is cached like
                // any other.
                backends = Collections.emptyMap()
            } else {
                // Entries look like "backend:<name>" -> "<class>,<class>,..."
                val map = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                // "backend:" is 8 characters long, so substring(8) keeps only the
                                // text after it.
                                map[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = map
            }
            // Caching even an empty map means the package manager is queried only once per holder.
            secondary = backends
        }
        // An unknown name returns null without trying any class.
        val className = backends!![name] ?: return null
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor; each
            // failure listed below ends in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate ".plus(className)
        } catch (e: InvocationTargetException) {
            "Could not instantiate ".plus(className)
        }
        return null
    }

    /**
     * Builds an r83 over this holder and the given size.
     */
    override fun v(size: hu4): r83 {
        return r83(this, size)
    }
}

// R8's names of TypedHolder's slots b, c, e and of its wrapper lookup p.
private val TypedHolder.b: Any? get() = primary

private val TypedHolder.c: Any? get() = secondary

private val TypedHolder.e: Any? get() = quaternary

/**
 * Returns the wrapped ActionMode that TypedHolder keeps for mode.
 */
private fun TypedHolder.p(mode: androidx.appcompat.view.ActionMode): zpd = wrapperFor(mode)

// The metadata methods that catch every Throwable wrap it in one DatabaseIOException; a failure that
// is not an SQLException becomes the cause of one.
private fun databaseIOException(e: Throwable): DatabaseIOException =
    if (e is SQLException) DatabaseIOException(e) else DatabaseIOException(SQLException(e.toString(), e))

// The slots of CollectionShareObserver's kind 0 under the names the collection kind uses.
private val CollectionShareObserver.existingNames: Any? get() = items

private val CollectionShareObserver.scope: Any? get() = collection

private val CollectionShareObserver.context: Any? get() = state

private val CollectionShareObserver.listener: Any? get() = subscriber

/** The card's content padding (CardView keeps it in a field of its own; c is its R8 name). */
private val CardView.c: Rect get() = Rect(contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom)

/** The card's shadow insets (CardView's mShadowBounds; d is its R8 name). */
private val CardView.d: Rect get() = androidx.cardview.widget.CardViewAccess.shadowBounds(this)

/** An int field ExtendedFloatingActionButton keeps private, read the way the library's own sizes read it. */
private fun ExtendedFloatingActionButton.privateInt(name: String): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(this)

/** The button's height before it was changed (originalHeight; H is its R8 name). */
private val ExtendedFloatingActionButton.H: Int get() = privateInt("originalHeight")

/** The extended button's start padding (extendedPaddingStart; A is its R8 name). */
private val ExtendedFloatingActionButton.A: Int get() = privateInt("extendedPaddingStart")

/** Whether the view holds accessibility focus, read from its node info (View's own check is hidden). */
private fun View.isAccessibilityFocused(): Boolean = createAccessibilityNodeInfo().isAccessibilityFocused

/** Unregisters the launcher (b is ActivityResultLauncher.unregister's R8 name). */
private fun androidx.activity.result.ActivityResultLauncher<*>.b() = unregister()
