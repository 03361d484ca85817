/*
 * Holds one delegate object, chosen by whichever constructor ran, and serves interface callbacks
 * and helper calls by casting that delegate to the type each method needs. An instance therefore
 * only supports the methods that match how it was built. The jobs are unrelated: a map of tagged
 * w9b resource lists, per-view float lookup, Matroska (EBML) block and element handling against a
 * qb9 extractor, bitmap cache key building and hit checks, and forwarding of score, load and UI
 * events. The companion functions and fetch perform a bounded HTTP/1.1 GET over raw sockets. fetch
 * vets the URL and the resolved address, readResponse parses the status, headers and body, and
 * redirects recurse with a shrinking count. All network steps share one System.nanoTime deadline.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import ru.yandex.mt.ui.MtUiMenuItemSwitch
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.ui.activities.AbtActivity
import ru.yandex.translate.ui.activities.QuickTrActivity

/**
 * Which of the nine interfaces actually work depends on the delegate's runtime type, because the
 * overrides cast it with as and throw ClassCastException on any other type.
 */
class AppDirs : vy6, hd8, zve, ls9, j29, aqa, ekc, qwc, eu8 {
    /**
     * Set once by each constructor and never reassigned; its runtime type decides which methods
     * can be called without a cast failure.
     */
    val delegate: Any

    constructor(activity: Activity) {
        s69.l(activity, "Activity must not be null")
        this.delegate = activity
    }

    constructor(value: Any) {
        delegate = value
    }

    constructor(app: TranslateApp) {
        // Stores an s8a built from the app with tag 16; awaitTask later casts the delegate back to
        // s8a and invokes it to obtain the r29 task.
        delegate = s8a(app, 16.toByte())
    }

    constructor(type: Byte) {
        // Type 9 keeps g97.a, 10 an empty HashSet, 22 a nested AppDirs built with type 9, and any
        // other value an empty HashMap, which is the shape getFloatValue casts to.
        when (type.toInt()) {
            9 -> {
                delegate = g97.a
            }
            10 -> {
                delegate = HashSet<Any?>()
            }
            22 -> {
                delegate = AppDirs(9.toByte())
            }
            else ->
                delegate = HashMap<Any?, Any?>()
        }
    }

    /**
     * Only the bsb is kept and the ncb argument is dropped; getCached and newCacheKey read their
     * caches and keyers from this bsb.
     */
    constructor(loader: bsb, service: ncb) {
        this.delegate = loader
    }

    constructor(context: Context, type: Byte) {
        // Type 26 stores the private SharedPreferences of that name; any other type builds the
        // resource-backed lists below and files them in a map.
        if (type.toInt() == 26) {
            delegate = context.getSharedPreferences("smart_cookie_refresh_prefs", Context.MODE_PRIVATE)
        } else {
            // Like most lists here, this one opens with an s9b of two strings, holds q9b entries
            // that take image resource ids, two strings and a number, and closes with an r9b;
            // every entry repeats the tag the list is filed under in the final map.
            val abbreviation = listOf<w9b>(
                s9b(
                    context.getString(2131952723),
                    context.getString(2131952722),
                    "practicum_abbreviation"
                ),
                q9b(
                    listOf(2131231399),
                    context.getString(2131952725),
                    context.getString(2131952724),
                    128,
                    "practicum_abbreviation"
                ),
                q9b(
                    listOf(2131231400),
                    context.getString(2131952727),
                    context.getString(2131952726),
                    128,
                    "practicum_abbreviation"
                ),
                q9b(
                    listOf(2131231398),
                    context.getString(2131952729),
                    context.getString(2131952728),
                    128,
                    "practicum_abbreviation"
                ),
                r9b(
                    context.getString(2131953406),
                    "practicum_abbreviation"
                )
            )
            // Image id lists here hold one to three ids each, in the order given.
            val hardTranslate = listOf<w9b>(
                s9b(
                    context.getString(2131952732),
                    context.getString(2131952731),
                    "practicum_hard_translate"
                ),
                q9b(
                    listOf(2131231397, 2131231396),
                    context.getString(2131952734),
                    context.getString(2131952733),
                    128,
                    "practicum_hard_translate"
                ),
                q9b(
                    listOf(2131231402),
                    context.getString(2131952736),
                    context.getString(2131952735),
                    128,
                    "practicum_hard_translate"
                ),
                q9b(
                    listOf(2131231406, 2131231403, 2131231401),
                    context.getString(2131952738),
                    context.getString(2131952737),
                    128,
                    "practicum_hard_translate"
                ),
                q9b(
                    listOf(2131231404, 2131231405),
                    context.getString(2131952740),
                    context.getString(2131952739),
                    128,
                    "practicum_hard_translate"
                ),
                r9b(
                    context.getString(2131952741),
                    "practicum_hard_translate"
                )
            )
            // The summer list is built but not put into the result.
            listOf<w9b>(
                u9b(
                    listOf(2131231411, 2131231412, 2131231409),
                    context.getString(2131952744),
                    context.getString(2131952743),
                    128,
                    "practicum_hard_translate"
                ),
                v9b(
                    listOf(2131231407),
                    context.getString(2131952746),
                    context.getString(2131952745),
                    context.getString(2131952747),
                    128,
                    "practicum_summer"
                ),
                v9b(
                    listOf(2131231410),
                    context.getString(2131952749),
                    context.getString(2131952748),
                    context.getString(2131952750),
                    128,
                    "practicum_summer"
                ),
                v9b(
                    listOf(2131231408),
                    context.getString(2131952752),
                    context.getString(2131952751),
                    context.getString(2131952753),
                    128,
                    "practicum_summer"
                ),
                r9b(
                    context.getString(2131952754),
                    "practicum_summer"
                )
            )
            // Each t9b pairs two q9b entries under the same tag, so between its s9b opener and r9b
            // closer this list holds four pairs.
            val soundSimilar = listOf<w9b>(
                s9b(
                    context.getString(2131952757),
                    context.getString(2131952756),
                    "practicum_sound_similar"
                ),
                t9b(
                    q9b(
                        listOf(2131231418),
                        context.getString(2131952760),
                        context.getString(2131952758),
                        128,
                        "practicum_sound_similar"
                    ),
                    q9b(
                        listOf(2131231419),
                        context.getString(2131952761),
                        context.getString(2131952759),
                        128,
                        "practicum_sound_similar"
                    ),
                    "practicum_sound_similar"
                ),
                t9b(
                    q9b(
                        listOf(2131231413),
                        context.getString(2131952764),
                        context.getString(2131952762),
                        128,
                        "practicum_sound_similar"
                    ),
                    q9b(
                        listOf(2131231415),
                        context.getString(2131952765),
                        context.getString(2131952763),
                        128,
                        "practicum_sound_similar"
                    ),
                    "practicum_sound_similar"
                ),
                t9b(
                    q9b(
                        listOf(2131231416),
                        context.getString(2131952768),
                        context.getString(2131952766),
                        128,
                        "practicum_sound_similar"
                    ),
                    q9b(
                        listOf(2131231417),
                        context.getString(2131952769),
                        context.getString(2131952767),
                        128,
                        "practicum_sound_similar"
                    ),
                    "practicum_sound_similar"
                ),
                t9b(
                    q9b(
                        listOf(2131231420),
                        context.getString(2131952772),
                        context.getString(2131952770),
                        128,
                        "practicum_sound_similar"
                    ),
                    q9b(
                        listOf(2131231414),
                        context.getString(2131952773),
                        context.getString(2131952771),
                        128,
                        "practicum_sound_similar"
                    ),
                    "practicum_sound_similar"
                ),
                r9b(
                    context.getString(2131952774),
                    "practicum_sound_similar"
                )
            )
            // The same image id sits second in every composite entry's id list.
            val sharedImage = 2131231431
            // Unlike the other filed lists, this one opens with a u9b instead of an s9b, and its
            // entries pass 60 where the others pass 128.
            val composite = listOf<w9b>(
                u9b(
                    listOf(2131231427, sharedImage, 2131231429, 2131231432, 2131231433),
                    context.getString(2131952777),
                    context.getString(2131952776),
                    60,
                    "practicum_composite"
                ),
                q9b(
                    listOf(2131231430, sharedImage, 2131231428),
                    context.getString(2131952779),
                    context.getString(2131952778),
                    60,
                    "practicum_composite"
                ),
                q9b(
                    listOf(2131231423, sharedImage, 2131231426),
                    context.getString(2131952781),
                    context.getString(2131952780),
                    60,
                    "practicum_composite"
                ),
                q9b(
                    listOf(2131231421, sharedImage, 2131231425),
                    context.getString(2131952783),
                    context.getString(2131952782),
                    60,
                    "practicum_composite"
                ),
                q9b(
                    listOf(2131231422, sharedImage, 2131231424),
                    context.getString(2131952785),
                    context.getString(2131952784),
                    60,
                    "practicum_composite"
                ),
                r9b(
                    context.getString(2131952786),
                    "practicum_composite"
                )
            )
            // Four lists are filed, each under the same tag string that its entries carry.
            delegate = mapOf(
                "practicum_abbreviation" to abbreviation,
                "practicum_hard_translate" to hardTranslate,
                "practicum_sound_similar" to soundSimilar,
                "practicum_composite" to composite
            )
        }
    }

    /**
     * Returns the first float stored for the view and key in the HashMap delegate. For example,
     * with view mapped to {"x": [0.5f, 2f]}, getFloatValue(view, "x") gives 0.5f. A missing view
     * or key, a null map or array, or an empty array gives NaN.
     */
    fun getFloatValue(view: View, str: String): Float {
        val a: HashMap<View?, HashMap<String?, FloatArray?>?> = delegate as HashMap<View?, HashMap<String?, FloatArray?>?>
        if (a.containsKey(view)) {
            val hashMap2 = a[view]
            if (hashMap2 != null && hashMap2.containsKey(str)) {
                val fArr = hashMap2[str]
                if (fArr != null && fArr.isNotEmpty()) {
                    return fArr[0]
                }
            }
        }
        return Float.NaN
    }

    override fun B() {
        val activity = delegate as QuickTrActivity
        activity.Y().g()
    }

    /**
     * Short-circuits left to right: an empty string returns false without touching the holder, and
     * a20.a runs only after pli.E has accepted the string.
     */
    override fun c(str: String, inList: Boolean): Boolean {
        val holder = delegate as vm
        return str.length > 0 && (holder.b as pli).E(str) && (holder.c as a20).a(str) != null
    }

    override fun h(loadable: gu8, elapsedMs: Long, durationMs: Long, released: Boolean) {
    }

    /**
     * Saves the switch state only for a selected tab whose a is not 1, whose adapter exists and
     * whose d is 0. The state goes to AbtActivity.saveFlagValue as the string "true" or "false",
     * together with the adapter's b.
     */
    override fun i0(menuItem: MtUiMenuItemSwitch, checked: Boolean) {
        val a = delegate as eq9
        val selectedTabPosition = a.k()
        // A position of -1 means no tab is selected, so nothing is saved.
        if (selectedTabPosition != -1) {
            val jq9 = a.v.b as jq9
            val tab = jq9.f(selectedTabPosition)
            if (tab != null && tab.a != 1) {
                val tabAdapter = jq9.g(selectedTabPosition) as kq9?
                if (tabAdapter != null) {
                    val d = tabAdapter.d
                    if (d.toInt() == 0) {
                        val state = if (checked) "true" else "false"
                        val l = jq9.l
                        if (l != null) {
                            (l as AbtActivity).saveFlagValue(d.toInt(), state, tabAdapter.b)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the load error to q73.a.v and answers p5a.f_2 whatever the error count is.
     */
    override fun i(loadable: gu8, ioe: IOException, errorCount: Int): xx7 {
        (delegate as q73).a.v(ioe)
        return p5a.f_2
    }

    /**
     * a, n and u all report through ul9.c with the same "V2" label and differ only in the last
     * argument: "hot", "cold" or "warm".
     */
    override fun a(score: Double, params: Map<String?, String?>?) {
        (delegate as ul9).c("V2", score, params, "hot")
    }

    /**
     * Clears the reference held in ihc.a.d; e below calls ihc.a.a() instead.
     */
    override fun b(state: wu2) {
        (delegate as ihc).a.d = null
    }

    override fun n(score: Double, params: Map<String?, String?>?) {
        (delegate as ul9).c("V2", score, params, "cold")
    }

    override fun e(owner: ohc) {
        (delegate as ihc).a.a()
    }

    /**
     * k and l forward unchanged to a vy6 delegate, so an instance built with the Any constructor
     * can wrap another vy6.
     */
    override fun k(str: String, arrayList: ArrayList<String?>): ey6 {
        return (delegate as vy6).k(str, arrayList)
    }

    override fun l(str: String, arrayList: ArrayList<String?>): ey6 {
        return (delegate as vy6).l(str, arrayList)
    }

    /**
     * Reads the flag b41.s under the lock on b41.r. When the flag is false, the load is reported
     * as an IOException wrapping a ConcurrentModificationException and q73.b is not called.
     */
    override fun t(loadable: gu8, elapsedMs: Long, durationMs: Long) {
        val a: q73 = delegate as q73
        val ready: Boolean = synchronized(b41.r) {
            b41.s
        }
        if (!ready) {
            val iOException = IOException(ConcurrentModificationException())
            a.a.v(iOException)
            return
        }
        a.b()
    }

    /**
     * Suspends until the r29 task returned by the s8a delegate calls back on one of two cub
     * listeners; both listeners are given the continuation, with tags 1 and 0.
     */
    suspend fun awaitTask() {
        val task = (delegate as s8a).invoke() as r29
        suspendCancellableCoroutine<Any?> { continuation ->
            val firstListener = cub(continuation, 1.toByte())
            val secondListener = cub(continuation, 0.toByte())
            // Both listeners are registered before the cancellation handler is installed, so bub
            // is built with the task and the same two listener objects.
            task.b(firstListener)
            task.a(secondListener)
            continuation.invokeOnCancellation(bub(task, firstListener, secondListener, 0.toByte()))
        }
    }

    override fun u(score: Double, params: Map<String?, String?>?) {
        (delegate as ul9).c("V2", score, params, "warm")
    }

    /**
     * Handles one binary element for a qb9 extractor. For ids 161 and 163, a block passes through
     * the states in extractor.I: 0 reads the track number varint, 1 reads the header and lacing
     * sizes, and 2 hands the frames on. That state lives in extractor fields, so later elements
     * such as 165 can see it. Other ids read or skip contentSize bytes for the current track or
     * the extractor.
     */
    @Throws(yua::class)
    fun binaryElement(id: Int, contentSize: Int, input: gf6) {
        val extractor = delegate as qb9
        val varint = extractor.b
        val tracks = extractor.c
        val seekScratch = extractor.k
        val scratch = extractor.i
        if (id == 161 || id == 163) {
            if (extractor.I == 0) {
                // O gets the track number, read as a varint of at most 8 bytes, and P gets its
                // byte length from varint.c. P is subtracted from contentSize wherever the
                // remaining block bytes are computed.
                extractor.O = varint.d(input, false, true, 8).toInt()
                extractor.P = varint.c
                // K is reset to -9223372036854775807 for each new block; integerElement sets it
                // through id 155.
                extractor.K = -9223372036854775807L
                extractor.I = 1
                // Rewinds the scratch buffer so that the header bytes land from index 0.
                scratch.C(0)
            }
            val track = tracks.get(extractor.O) as pb9?
            if (track == null) {
                input.J(contentSize - extractor.P)
                extractor.I = 0
                return
            }
            track.Y.javaClass
            if (extractor.I == 1) {
                extractor.j(input, 3)
                // After j(input, 3), bytes 0-1 of scratch.a hold the timecode and byte 2 the
                // flags. Bits 1 and 2 of the flags select the lacing: 0 none, 1 Xiph, 2 fixed, 3
                // EBML, as the branches below show.
                val lacing = (scratch.a[2].toInt() and 6) shr 1
                // With no lacing, one frame takes all bytes after the track number and the 3
                // header bytes. For example, contentSize 500 with P 1 gives 496.
                if (lacing == 0) {
                    extractor.M = 1
                    var sizes = extractor.N
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // The size array is reused across blocks and is only replaced when too
                        // small, by one at least twice as long.
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.N = sizes
                    sizes[0] = contentSize - extractor.P - 3
                } else {
                    extractor.j(input, 4)
                    // Laced blocks carry a fourth header byte holding the frame count minus one,
                    // so 0 means 1 frame and 255 means 256.
                    val count = (scratch.a[3].toInt() and 0xff) + 1
                    extractor.M = count
                    var sizes = extractor.N
                    if (sizes == null) {
                        sizes = IntArray(count)
                    } else if (sizes.size < count) {
                        sizes = IntArray(Math.max(sizes.size * 2, count))
                    }
                    extractor.N = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var index = 0
                            // Only the first M-1 sizes are coded and the last is the remainder.
                            // For example, bytes 255, 255, 10 give a size of 520 and move offset
                            // from 4 to 7.
                            var total = 0
                            var offset = 4
                            var last = extractor.M - 1
                            var laced: IntArray = extractor.N
                            while (true) {
                                last = extractor.M - 1
                                laced = extractor.N
                                if (index >= last) {
                                    break
                                }
                                laced[index] = 0
                                while (true) {
                                    val next = offset + 1
                                    extractor.j(input, next)
                                    val value = scratch.a[offset].toInt() and 0xff
                                    extractor.N[index] += value
                                    val current = extractor.N[index]
                                    offset = next
                                    if (value != 255) {
                                        total += current
                                        index++
                                        break
                                    }
                                }
                            }
                            // The last frame size is contentSize minus the track number bytes, the
                            // header and lace bytes read (offset) and the coded sizes. For
                            // example, 1000 - 1 - 6 - 400 = 593.
                            laced[last] = contentSize - extractor.P - offset - total
                        } else {
                            if (lacing != 3) {
                                throw yua.a(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: sizes after the first are signed differences.
                            var index = 0
                            // The count of leading zero bits in the first byte gives the number of
                            // extra bytes (length). The marker bit is masked off, and the extra
                            // bytes are appended big-endian.
                            var total = 0
                            var offset = 4
                            var last = extractor.M - 1
                            var laced: IntArray = extractor.N
                            while (true) {
                                last = extractor.M - 1
                                laced = extractor.N
                                if (index >= last) {
                                    break
                                }
                                laced[index] = 0
                                var position = offset + 1
                                extractor.j(input, position)
                                // A zero first byte has no marker bit within its 8 bits, so no
                                // length can be read.
                                if (scratch.a[offset].toInt() == 0) {
                                    throw yua.a(null, "No valid varint length mask found")
                                }
                                var length = 0
                                var end = position
                                var sizeValue = 0L
                                while (length < 8) {
                                    val mask = 1 shl (7 - length)
                                    if ((scratch.a[offset].toInt() and mask) == 0) {
                                        length++
                                        continue
                                    }
                                    end = position + length
                                    extractor.j(input, end)
                                    sizeValue = (mask.inv() and (scratch.a[offset].toInt() and 0xff)).toLong()
                                    while (position < end) {
                                        sizeValue = sizeValue shl 8 or (scratch.a[position].toInt() and 0xff).toLong()
                                        position++
                                    }
                                    if (index > 0) {
                                        // Sizes after the first are signed, so the bias
                                        // 2^(7*length+6)-1 is subtracted. For one byte the bias is
                                        // 63: 0xBF gives 63 - 63 = 0, the same size as the
                                        // previous frame, and 0x81 gives 1 - 63 = -62.
                                        sizeValue -= (1L shl (length * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The check runs before narrowing to Int, so an out-of-range
                                // difference throws instead of wrapping.
                                if (sizeValue < -2147483648L || sizeValue > 2147483647L) {
                                    throw yua.a(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = sizeValue.toInt()
                                val currentSizes = extractor.N
                                if (index != 0) {
                                    // Each difference is added to the previous size; for example,
                                    // 100 and -62 give 38.
                                    sampleSize += currentSizes[index - 1]
                                }
                                currentSizes[index] = sampleSize
                                total += sampleSize
                                index++
                                offset = end
                            }
                            laced[last] = contentSize - extractor.P - offset - total
                        }
                    } else {
                        // Fixed lacing splits the remainder evenly with integer division. For
                        // example, contentSize 1000, P 1 and 3 frames give 995 / 3 = 331 each, and
                        // the leftover 2 bytes are not assigned.
                        val remaining = contentSize - extractor.P - 4
                        val frames = extractor.M
                        Arrays.fill(sizes, 0, frames, remaining / frames)
                    }
                }
                val header = scratch.a
                // The timecode is big-endian with byte 0 sign-extended, so 0xFF 0xFE reads as -2,
                // a time before the cluster time D that integerElement sets through id 231.
                val timecode = (header[1].toInt() and 0xff) or (header[0].toInt() shl 8)
                val clusterTime = extractor.D
                extractor.J = extractor.m(timecode.toLong()) + clusterTime
                // Q is 1 when track.d is 2, or when this is id 163 with flag bit 0x80 set;
                // otherwise it is 0. The same Q is passed to f for every frame of the block.
                extractor.Q = if (track.d != 2 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) 0 else 1
                // State 2 with L at 0 starts frame output; L counts the frames already handled.
                extractor.I = 2
                extractor.L = 0
            }
            // Each frame is read with n(..., false) and passed to f at J plus L * track.e / 1000.
            // For example, track.e 20000 puts frame 2 at J + 40. After the last frame the state
            // returns to 0.
            if (id == 163) {
                while (true) {
                    val current = extractor.L
                    if (current >= extractor.M) {
                        break
                    }
                    val written = extractor.n(input, track, extractor.N[current], false)
                    val blockTime = extractor.J
                    extractor.f(track, extractor.L * track.e / 1000 + blockTime, extractor.Q, written, 0)
                    extractor.L++
                }
                extractor.I = 0
                return
            }
            // For id 161, each frame size is replaced by what n returns with true as its last
            // argument, and the state stays 2 so that a following id 165 element is read.
            while (true) {
                val current = extractor.L
                if (current >= extractor.M) {
                    return
                }
                val sizes = extractor.N
                sizes[current] = extractor.n(input, track, sizes[current], true)
                extractor.L++
            }
        }
        // Any id not handled below throws yua with "Unexpected id" instead of being skipped.
        when (id) {
            165 -> {
                // Acts only after a block has reached state 2. The bytes are kept in extractor.p
                // only when R, set through integerElement id 238, is 4 and the track codec string
                // is "V_VP9"; otherwise they are skipped.
                if (extractor.I == 2) {
                    val track = tracks.get(extractor.O) as pb9?
                    val state = extractor.R
                    val supplemental = extractor.p
                    if (state == 4 && "V_VP9" == track!!.b) {
                        supplemental.C(contentSize)
                        input.readFully(supplemental.a, 0, contentSize)
                        return
                    }
                    input.J(contentSize)
                }
            }
            16877 -> {
                // extractor.e(id) runs before a.w is touched. The bytes are kept in track.O only
                // for the two g values that integerElement sets through id 16871; otherwise they
                // are skipped.
                extractor.e(id)
                val track = extractor.w
                val codec = track.g
                if (codec != 1685485123 && codec != 1685480259) {
                    input.J(contentSize)
                    return
                }
                val data = ByteArray(contentSize)
                track.O = data
                input.readFully(data, 0, contentSize)
            }
            16981 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.w.i = data
                input.readFully(data, 0, contentSize)
            }
            // Here the bytes are read before e(id) is called, and then wrapped as vwe(1, 0, 0,
            // data).
            18402 -> {
                val data = ByteArray(contentSize)
                input.readFully(data, 0, contentSize)
                extractor.e(id)
                extractor.w.j = vwe(1, 0, 0, data)
            }
            21419 -> {
                // Right-aligns the element's bytes in a zeroed 4-byte buffer and reads the result
                // from position 0 into y. For example, contentSize 2 fills bytes 2 and 3 and
                // leaves bytes 0 and 1 zero.
                Arrays.fill(seekScratch.a, 0.toByte())
                input.readFully(seekScratch.a, 4 - contentSize, contentSize)
                seekScratch.F(0)
                extractor.y = seekScratch.v().toInt()
            }
            25506 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.w.k = data
                input.readFully(data, 0, contentSize)
            }
            30322 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.w.w = data
                input.readFully(data, 0, contentSize)
            }
            else ->
                throw yua.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Stores one integer element for the qb9 extractor. Encoding and header ids only validate
     * their value and throw yua unless it is the one supported value. Track ids call a.e(id) and
     * then write a field of the current track a.w, and the remaining ids set extractor fields that
     * binaryElement reads. Unlisted ids are ignored, unlike in binaryElement.
     */
    @Throws(yua::class)
    fun integerElement(id: Int, value: Long) {
        val a = delegate as qb9
        when (id) {
            20529 -> {
                if (value != 0L) {
                    throw yua.a(null, "ContentEncodingOrder $value not supported")
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw yua.a(null, "ContentEncodingScope $value not supported")
                }
            }
            131 -> {
                a.e(id)
                a.w.d = value.toInt()
            }
            136 -> {
                a.e(id)
                a.w.W = value == 1L
            }
            // K and D go through a.m, the same conversion that binaryElement applies to block
            // timecodes before adding D.
            155 -> a.K = a.m(value)
            159 -> {
                a.e(id)
                a.w.P = value.toInt()
            }
            176 -> {
                a.e(id)
                a.w.m = value.toInt()
            }
            179 -> {
                a.c(id)
                // The value is converted with a.m before it is added to E, whereas id 241 adds its
                // raw value to F.
                a.E.c(a.m(value))
            }
            186 -> {
                a.e(id)
                a.w.n = value.toInt()
            }
            215 -> {
                a.e(id)
                a.w.c = value.toInt()
            }
            231 -> a.D = a.m(value)
            // R is the value that binaryElement compares with 4 for id 165.
            238 -> a.R = value.toInt()
            // A value is taken only while G is false; setting G makes repeats be ignored for as
            // long as it stays true.
            241 -> if (!a.G) {
                a.c(id)
                a.F.c(value)
                a.G = true
            }
            251 -> a.S = true
            16871 -> {
                a.e(id)
                a.w.g = value.toInt()
            }
            16980 -> {
                if (value != 3L) {
                    throw yua.a(null, "ContentCompAlgo $value not supported")
                }
            }
            // Accepts only 1 and 2.
            17029 -> {
                if (value < 1L || value > 2L) {
                    throw yua.a(null, "DocTypeReadVersion $value not supported")
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw yua.a(null, "EBMLReadVersion $value not supported")
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw yua.a(null, "ContentEncAlgo $value not supported")
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw yua.a(null, "AESSettingsCipherMode $value not supported")
                }
            }
            // Stored relative to s; for example, s 100 and value 50 give z 150.
            21420 -> a.z = value + a.s
            21432 -> {
                val mode = value.toInt()
                a.e(id)
                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other mode leaves x as it was.
                when (mode) {
                    0 -> a.w.x = 0
                    1 -> a.w.x = 2
                    3 -> a.w.x = 1
                    15 -> a.w.x = 3
                }
            }
            21680 -> {
                a.e(id)
                a.w.p = value.toInt()
            }
            21682 -> {
                a.e(id)
                a.w.r = value.toInt()
            }
            21690 -> {
                a.e(id)
                a.w.q = value.toInt()
            }
            21930 -> {
                a.e(id)
                a.w.V = value == 1L
            }
            21938 -> {
                a.e(id)
                val track = a.w
                // y is set together with o; id 21947 also sets y.
                track.y = true
                track.o = value.toInt()
            }
            21998 -> {
                a.e(id)
                a.w.f = value.toInt()
            }
            22186 -> {
                a.e(id)
                a.w.S = value
            }
            22203 -> {
                a.e(id)
                a.w.T = value
            }
            25188 -> {
                a.e(id)
                a.w.Q = value.toInt()
            }
            30114 -> a.T = value
            30321 -> {
                a.e(id)
                // Copies 0 to 3 as they are; any other value leaves s unchanged.
                when (value.toInt()) {
                    0 -> a.w.s = 0
                    1 -> a.w.s = 1
                    2 -> a.w.s = 2
                    3 -> a.w.s = 3
                }
            }
            2352003 -> {
                a.e(id)
                a.w.e = value.toInt()
            }
            2807729 -> a.t = value
            21945 -> {
                a.e(id)
                // Swaps 1 and 2; any other value leaves B unchanged.
                when (value.toInt()) {
                    1 -> a.w.B = 2
                    2 -> a.w.B = 1
                }
            }
            21946 -> {
                a.e(id)
                // td2.g returns -1 for values it does not map, and A then keeps its prior value;
                // id 21947 uses td2.f the same way for z.
                val g = td2.g(value.toInt())
                if (g != -1) {
                    a.w.A = g
                }
            }
            21947 -> {
                a.e(id)
                a.w.y = true
                val f = td2.f(value.toInt())
                if (f != -1) {
                    a.w.z = f
                }
            }
            21948 -> {
                a.e(id)
                a.w.C = value.toInt()
            }
            21949 -> {
                a.e(id)
                a.w.D = value.toInt()
            }
        }
    }

    /**
     * Builds a request for the URL with the j3c builder, runs it through rrb(client, request).e(),
     * and wraps the response as ig3 with tag 1.
     */
    override fun d(url: String): ig3 {
        val client = delegate as OkHttpClient
        val builder = j3c()
        builder.g(url)
        val request = builder.b()
        val response = rrb(client, request).e()
        return ig3(response, 1)
    }

    override fun j(score: Double, params: Map<String?, String?>?) {
        val a = delegate as ul9
        a.a.reportTotalScore(a.r, "V2", score, params)
    }

    override fun w(): Boolean {
        return false
    }

    fun asSource(): xs8 {
        return delegate as zl1
    }

    /**
     * Builds the path "<kxa.a>/system" and calls mkdirs. The result of mkdirs, which is false when
     * the directory already exists, is ignored, and the File is returned either way.
     */
    fun systemDir(): File {
        val myDir = File((delegate as kxa).a + "/system")
        myDir.mkdirs()
        return myDir
    }

    companion object {
        /**
         * Wraps the decoded bitmap in a BitmapDrawable using the resources of request.a, and
         * copies two extras from value.b. The disk cache key is null when absent or not a String,
         * and the sampled flag is false when absent or not a Boolean. The last hpd argument is
         * true only when options exists and options.b is true.
         */
        @JvmStatic
        fun newResult(
            options: onb?,
            request: yp7,
            key: ff9,
            value: gf9
        ): hpd {
            val drawable = BitmapDrawable(request.a.resources, value.a)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            return hpd(
                drawable,
                request,
                1,
                key,
                diskCacheKey,
                isSampled,
                options != null && options.b
            )
        }

        /**
         * Assembles an oa8 through the builder, calling builder.c() before each setter. It sets
         * the type string, then r91.h over all of value, then an output prefix type chosen by the
         * index from r30.D(1), 0 to 3. Any other index calls checkArgument and returns null
         * instead of a wrapper.
         */
        @JvmStatic
        fun create(type: String, value: ByteArray): AppDirs? {
            val builder = oa8.q()
            builder.c()
            (builder.b as oa8).s(type)
            val bytes = r91.h(0, value.size, value)
            builder.c()
            (builder.b as oa8).t(bytes)
            val prefixType: dra = when (r30.D(1)) {
                0 -> dra.TINK
                1 -> dra.LEGACY
                2 -> dra.RAW
                3 -> dra.CRUNCHY
                else -> {
                    PreconditionsKt.checkArgument("Unknown output prefix type")
                    return null
                }
            }
            builder.c()
            (builder.b as oa8).r(prefixType)
            return AppDirs(builder.a() as oa8)
        }

        /**
         * Sets the socket read timeout to what is left of the deadline, capped at 5 seconds,
         * before each read. It returns the stream's count, which is -1 at end of stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readWithDeadline(
            stream: InputStream,
            socket: Socket,
            buffer: ByteArray,
            maxRead: Int,
            deadline: Long
        ): Int {
            checkDeadline(deadline)
            socket.setSoTimeout(remainingTimeoutMillis(deadline))
            return stream.read(buffer, 0, maxRead)
        }

        /**
         * deadline is an absolute System.nanoTime value; once it is reached, zdf.s is called with
         * the message.
         */
        @JvmStatic
        fun checkDeadline(deadline: Long) {
            if (System.nanoTime() >= deadline) {
                zdf.s("AIA fetch deadline exceeded")
            }
        }

        /**
         * Converts the remaining nanoseconds to milliseconds clamped to 1..5000. For example, 12 s
         * left gives 5000, and 0.5 ms left gives 0 ms, which is raised to 1, so a positive
         * remainder never becomes 0, which setSoTimeout treats as no timeout.
         */
        @JvmStatic
        fun remainingTimeoutMillis(deadline: Long): Int {
            val remaining = deadline - System.nanoTime()
            if (remaining > 0L) {
                return Math.min(
                    5000L,
                    Math.min(2147483647L, remaining / 1000000L).coerceAtLeast(1L)
                ).toInt()
            } else {
                zdf.s("AIA fetch deadline exceeded")
                return 0
            }
        }

        /**
         * Appends initial and then reads 4096-byte pieces until end of stream. Once the total
         * passes 524288 bytes, it reports through zdf.s and returns null. Because the check
         * follows each write, a total of exactly 524288 still triggers another read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readRemaining(
            stream: InputStream,
            initial: ByteArray,
            socket: Socket,
            deadline: Long
        ): ByteArray? {
            val output = ByteArrayOutputStream()
            output.write(initial, 0, initial.size)
            val buffer = ByteArray(4096)
            do {
                val n = readWithDeadline(stream, socket, buffer, 4096, deadline)
                if (n < 0) {
                    return output.toByteArray()
                }
                output.write(buffer, 0, n)
            } while (output.size() <= 524288)
            zdf.s("AIA response body exceeds 524288 bytes")
            return null
        }

        /**
         * Parses one HTTP/1.1 response. It gathers bytes up to the blank line that ends the
         * headers, limited to 16384 bytes, then reads the status and the Location, Content-Length
         * and Transfer-Encoding headers. The body is then decoded as chunked, as Content-Length
         * bytes, or as everything until close. The result is d6h(status, location, body, 4).
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readResponse(socket: Socket, deadline: Long): d6h? {
            val stream: InputStream = socket.getInputStream()

            val received = nd6(0)
            val bArr = ByteArray(4096)
            var headsIndex = -1
            // Reads until the empty line that ends the headers has arrived.
            while (headsIndex < 0) {
                val sizeBeforeRead: Int = received.size()
                val readCount = readWithDeadline(stream, socket, bArr, 4096, deadline)
                // End of stream before the terminator leaves headsIndex at -1, which is rejected
                // just below.
                if (readCount < 0) {
                    break
                }
                received.write(bArr, 0, readCount)
                // The header limit counts every byte read so far, including body bytes that
                // arrived in the same read.
                if (received.size() > 16384) {
                    zdf.s("HTTP response headers exceed 16384 bytes")
                    return null
                }
                val byteArray = received.c()
                // Restarts the scan 3 bytes before the new data, so a CRLFCRLF split across two
                // reads is still found. For example, a previous size of 100 starts the scan at 97.
                var start = Math.max(0, sizeBeforeRead - 3)
                val size: Int = received.size()
                while (start + 3 < size) {
                    if (byteArray[start] == '\r'.code.toByte() && byteArray[start + 1] == '\n'.code.toByte() && byteArray[start + 2] == '\r'.code.toByte() && byteArray[start + 3] == '\n'.code.toByte()) {
                        headsIndex = start
                        break
                    }
                    start++
                }
            }
            if (headsIndex < 0) {
                zdf.s("Malformed HTTP response (no header terminator)")
                return null
            }
            val received2 = Arrays.copyOf(received.c(), received.size())
            // Header bytes are decoded as ISO-8859-1, so each byte maps to exactly one char and
            // headsIndex stays valid as a char count.
            val response = String(
                received2,
                0,
                headsIndex,
                StandardCharsets.ISO_8859_1
            ).split("\r\n")
            val sl: String = response[0]
            // For example, "HTTP/1.1 301 Moved Permanently" gives parts[1] = "301". A status that
            // is not a number throws IOException instead of returning null.
            val parts = sl.split(" ").dropLastWhile { it.isEmpty() }
            if (parts.size < 2) {
                zdf.s("Malformed HTTP status line: $sl")
                return null
            }
            val status: Int = try {
                parts[1].toInt()
            } catch (ex: NumberFormatException) {
                throw IOException("Malformed HTTP status line: $sl", ex)
            }

            var location: String? = null
            var contentLength = -1
            var chunked = false
            // Names are trimmed and lower-cased with Locale.US. A repeated header keeps its last
            // value, and a Content-Length that is not a number leaves -1, so the body is then read
            // until close.
            for (i in 1 until response.size) {
                val colon: Int = response[i].indexOf(':')
                if (colon < 0) continue
                val key: String = response[i].substring(0, colon)
                    .trim { it <= ' ' }.lowercase(Locale.US)
                val value: String = response[i].substring(colon + 1).trim { it <= ' ' }
                if ("location" == key) {
                    location = value
                } else if ("content-length" == key) {
                    try {
                        contentLength = value.toInt()
                    } catch (ignored: NumberFormatException) {
                    }
                } else if ("transfer-encoding" == key && value.lowercase(Locale.US)
                        .contains("chunked")
                ) {
                    chunked = true
                }
            }
            // A declared length over the cap is rejected before any more of the body is read.
            if (contentLength > 524288) {
                zdf.s("Content-Length $contentLength exceeds 524288 bytes")
                return null
            }

            // Body bytes that arrived with the headers start right after the 4-byte terminator.
            val initialBody: ByteArray =
                Arrays.copyOfRange(received2, headsIndex + 4, received2.size)
            var body: ByteArray
            if (chunked) {
                // The chunked body is first read whole, up to the 524288-byte cap of
                // readRemaining, and then decoded in memory.
                val raw = readRemaining(stream, initialBody, socket, deadline)!!
                val out = ByteArrayOutputStream()
                var pos = 0
                // For example, "5\r\nhello\r\n0\r\n\r\n": the size line "5" spans 0-1, the data
                // 3-7 and the CRLF 8-9. pos then moves to 10, where size 0 ends decoding with the
                // output "hello".
                while (pos < raw.size) {
                    var lineEnd = pos
                    while (true) {
                        val next = lineEnd + 1
                        if (next >= raw.size) {
                            lineEnd = -1
                            break
                        }
                        if (raw[lineEnd] == '\r'.code.toByte() && raw[next] == '\n'.code.toByte()) {
                            break
                        }
                        lineEnd = next
                    }
                    if (lineEnd < 0) break
                    var sizeToken = String(
                        raw, pos, lineEnd - pos,
                        StandardCharsets.US_ASCII
                    ).trim { it <= ' ' }
                    // Chunk extensions after ';' are dropped before the hex size is parsed.
                    val semi: Int = sizeToken.indexOf(';')
                    if (semi >= 0) {
                        sizeToken = sizeToken.substring(0, semi)
                    }
                    val count: Int = try {
                        sizeToken.trim { it <= ' ' }.toInt(16)
                    } catch (ex: NumberFormatException) {
                        throw IOException("Malformed chunk size: $sizeToken", ex)
                    }
                    if (count < 0) {
                        zdf.s("Negative chunk size: $count")
                        return null
                    }
                    val dataStart = lineEnd + 2
                    // A zero-size chunk ends the body, and no trailers after it are read.
                    if (count == 0) break
                    // Data shorter than the declared chunk size returns null rather than a partial
                    // body.
                    if (count > raw.size - dataStart) {
                        zdf.s("Truncated chunk data")
                        return null
                    }
                    val dataEnd = dataStart + count
                    pos = dataEnd + 2
                    // The check pos <= raw.size makes sure both terminator bytes exist before they
                    // are compared.
                    if (pos <= raw.size && raw[dataEnd] == '\r'.code.toByte() && raw[dataEnd + 1] == '\n'.code.toByte()) {
                        out.write(raw, dataStart, count)
                        continue
                    }
                    zdf.s("Malformed chunk terminator")
                    return null
                }
                body = out.toByteArray()
            } else if (contentLength >= 0) {
                val out = ByteArrayOutputStream(contentLength)
                // At most contentLength of the bytes read early are kept. The rest is then read,
                // stopping at end of stream, so the body can be shorter than declared.
                val init = Math.min(initialBody.size, contentLength)
                out.write(initialBody, 0, init)
                val tmp = ByteArray(4096)
                var remaining = contentLength - init
                while (remaining > 0) {
                    val n = readWithDeadline(stream, socket, tmp, Math.min(4096, remaining), deadline)
                    if (n < 0) break
                    out.write(tmp, 0, n)
                    remaining -= n
                }
                body = out.toByteArray()
            } else {
                // With neither a length nor chunking, the body is everything until the peer
                // closes, under the same 524288-byte cap.
                body = readRemaining(stream, initialBody, socket, deadline)!!
            }
            return d6h(status, location, body, 4.toByte())
        }
    }

    /**
     * GETs spec and returns the body of a 200 response. Other schemes, rejected characters or
     * destinations, non-200 statuses and exhausted redirects give null. The host and path are
     * written straight into the request line and Host header, so control characters, space and DEL
     * are refused before any connection is made.
     */
    @Throws(IOException::class)
    fun fetch(deadline: Long, redirectsLeft: Int, spec: String): ByteArray? {
        checkDeadline(deadline)
        val url = URL(spec)
        val protocol: String? = url.protocol
        if (!"http".equals(protocol, ignoreCase = true) && !"https".equals(
                protocol,
                ignoreCase = true
            )
        ) {
            return null
        }
        checkDeadline(deadline)
        val https: Boolean = "https".equals(url.protocol, ignoreCase = true)
        val port: Int = if (url.port != -1) url.port
        else if (https) 443
        else 80
        // url.file includes the query string, and an empty path becomes "/".
        var path: String = url.file
        if (path.isEmpty()) path = "/"
        for (h in url.host) {
            if (h <= ' ' || h == '\u007f') {
                zdf.s("Illegal characters in AIA URL")
                return null
            }
        }
        for (p in path) {
            if (p <= ' ' || p == '\u007f') {
                zdf.s("Illegal characters in AIA URL")
                return null
            }
        }
        checkDeadline(deadline)
        // The host is resolved once, and the same InetAddress that passes the checks is the one
        // connected to.
        val addr = InetAddress.getByName(url.host)
        if (port == 80 || port == 443) {
            // Rejects shared (100.64.0.0/10), unique local, documentation, benchmark and reserved ranges.
            val address = addr.address
            val sharedSpace = address.size == 4 && (address[0].toInt() and 0xff) == 100 &&
                (address[1].toInt() and 0xff) >= 64 && (address[1].toInt() and 0xff) <= 127
            if (!sharedSpace) {
                val address1 = addr.address
                // (byte & 0xfe) == 252 matches first bytes 0xfc and 0xfd. As with the shared
                // range, a match skips straight to the final rejection.
                if (address1.size != 16 || (address1[0].toInt() and 0xfe) != 252) {
                    var address2 = addr.address
                    if (address2.size == 16) {
                        // Unwraps IPv4-mapped IPv6 addresses.
                        var index = 0
                        while (true) {
                            if (index >= 10) {
                                if ((address2[10].toInt() and 0xff) == 255 && (address2[11].toInt() and 0xff) == 255) {
                                    address2 = byteArrayOf(address2[12], address2[13], address2[14], address2[15])
                                }
                                break
                            }
                            if (address2[index].toInt() != 0) {
                                break
                            }
                            index++
                        }
                    }
                    if (address2.size == 4) {
                        val b0 = address2[0].toInt() and 0xff
                        val b1 = address2[1].toInt() and 0xff
                        val b2 = address2[2].toInt() and 0xff
                        // Refuses a first byte of 0 or 240 and above, and the 192.0.0, 192.0.2,
                        // 198.18-19, 198.51.100 and 203.0.113 prefixes.
                        if (b0 == 0 || b0 == 192 && b1 == 0 && b2 == 0 || b0 == 192 && b1 == 0 && b2 == 2 ||
                            b0 == 198 && (b1 == 18 || b1 == 19) || b0 == 198 && b1 == 51 && b2 == 100 ||
                            b0 == 203 && b1 == 0 && b2 == 113 || b0 >= 240
                        ) {
                            zdf.s("AIA destination not allowed")
                            return null
                        }
                    } else if (address2.size == 16) {
                        val b0 = address2[0].toInt() and 0xff
                        val b1 = address2[1].toInt() and 0xff
                        val b2 = address2[2].toInt() and 0xff
                        val b3 = address2[3].toInt() and 0xff
                        // In hex these are the prefixes 2002::/16, 2001:0000::/32 and
                        // 2001:db8::/32.
                        if (b0 == 32 && b1 == 2 || b0 == 32 && b1 == 1 && b2 == 0 && b3 == 0 ||
                            b0 == 32 && b1 == 1 && b2 == 13 && b3 == 184
                        ) {
                            zdf.s("AIA destination not allowed")
                            return null
                        }
                    }
                    // The java.net address-class checks run on the original address, and only an
                    // address that passes all of them is connected to.
                    if (!addr.isLoopbackAddress && !addr.isAnyLocalAddress &&
                        !addr.isLinkLocalAddress && !addr.isSiteLocalAddress &&
                        !addr.isMulticastAddress
                    ) {
                        val socket = Socket()
                        val response: d6h? = try {
                            // Both the connect timeout and the read timeout are taken from the
                            // remaining deadline.
                            socket.connect(InetSocketAddress(addr, port), remainingTimeoutMillis(deadline))
                            socket.setSoTimeout(remainingTimeoutMillis(deadline))

                            val connectedSocket: Socket = if (https) {
                                // For https, the connected plain socket is passed to
                                // lod.s().createSocket with the host and port, and the request is
                                // written to the socket it returns.
                                lod.s().createSocket(socket, url.host, port, true)
                            } else {
                                socket
                            }
                            val out = connectedSocket.getOutputStream()
                            // Connection: close makes the server end the stream after one
                            // response, which the until-close body mode depends on.
                            out.write(
                                ("GET " + path + " HTTP/1.1\r\nHost: " + url.host +
                                        "\r\nConnection: close\r\nAccept: */*\r\n\r\n")
                                    .toByteArray(StandardCharsets.US_ASCII)
                            )
                            out.flush()
                            readResponse(connectedSocket, deadline)
                        } catch (t: Throwable) {
                            try {
                                socket.close()
                            } catch (closeError: Throwable) {
                                t.addSuppressed(closeError)
                            }
                            throw t
                        }
                        val location: String? = response!!.c as String?
                        val status = response.b
                        // The plain socket is closed only after readResponse has buffered the
                        // whole body.
                        socket.close()
                        if (status >= 300 && status < 400 && location != null) {
                            if (redirectsLeft <= 0) {
                                return null
                            }
                            // A relative location resolves against the current URL, and the same
                            // deadline carries over, so each hop is checked again. For example,
                            // redirectsLeft 2 allows two redirects, and a third returns null.
                            return fetch(deadline, redirectsLeft - 1, URL(url, location).toString())
                        }
                        if (status != 200) {
                            return null
                        }
                        return response.d as ByteArray?
                    }
                }
            }
        }
        zdf.s("AIA destination not allowed")
        return null
    }

    /**
     * Only when w91.d(request.y) is true, looks up a bitmap for key, first in the strong cache
     * cache.a and then in the weak cache under its lock. A hit is returned only if it fits the
     * request's config and size; otherwise the result is null.
     */
    fun getCached(request: yp7, key: ff9, size: ozc, scale: Int): gf9? {
        if (w91.d(request.y)) {
            val cache = (delegate as bsb).c_2.value as esb?
            var cached: gf9? = null
            if (cache != null) {
                cached = cache.a.x(key)
                if (cached == null) {
                    val weakCache = cache.b
                    cached = synchronized(weakCache) {
                        // The first entry whose weakly held bitmap is still alive wins, paired
                        // with that entry's extras entry.c.
                        val entries = (weakCache.c as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        var found: gf9? = null
                        if (entries != null) {
                            val count = entries.size
                            for (index in 0 until count) {
                                val entry = entries[index] as jsb
                                val bitmap = entry.b.get() as Bitmap?
                                found = if (bitmap != null) gf9(bitmap, entry.c) else null
                                if (found != null) {
                                    break
                                }
                            }
                            // b counts lookups that found a list and is compared before it is
                            // incremented, so weakCache.n() is called once its old value reaches
                            // 10.
                            if (weakCache.b++ >= 10) {
                                weakCache.n()
                            }
                        }
                        found
                    }
                }
            }
            val hit = cached
            if (hit != null) {
                val bitmap = hit.a
                val config = bitmap.config
                val valid = run {
                    // ncb.U decides whether the cached config suits the request, and a null config
                    // is treated as ARGB_8888.
                    if (!ncb.U(request, config ?: Bitmap.Config.ARGB_8888)) {
                        return@run false
                    }
                    val isSampled = hit.b["coil#is_sampled"] as? Boolean ?: false
                    // For size ozc.c, only a bitmap that was not sampled counts.
                    if (size == ozc.c) {
                        return@run !isSampled
                    }
                    // A key made with transformations stores the size it was made for, and that
                    // string must equal size.toString() exactly.
                    val transformationSize = key.b["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@run transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.a
                    // A dimension that is not rv3 is treated as unbounded (Int.MAX_VALUE).
                    val targetWidth = if (widthDimension is rv3) widthDimension.a else Int.MAX_VALUE
                    val heightDimension = size.b
                    val targetHeight = if (heightDimension is rv3) heightDimension.a else Int.MAX_VALUE
                    val ratio = zv2.r(width, height, targetWidth, targetHeight, scale)
                    val precise = h.a(request)
                    // A precise request accepts the bitmap when one side, scaled by the ratio
                    // capped at 1, lands within 1 px of its target. For example, 200x100 with
                    // ratio 0.5 and a target width of 100 gives |100 - 100| = 0.
                    if (precise) {
                        val multiplier = if (ratio > 1.0) 1.0 else ratio
                        if (Math.abs(targetWidth - width * multiplier) <= 1.0 ||
                            Math.abs(targetHeight - multiplier * height) <= 1.0
                        ) {
                            return@run true
                        }
                    } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                Math.abs(targetWidth - width) <= 1) &&
                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                Math.abs(targetHeight - height) <= 1)
                    ) {
                        // An inexact request accepts the bitmap when each side is unbounded or
                        // within 1 px of its target; for example, 100x100 against a 101x100
                        // target.
                        return@run true
                    }
                    (ratio == 1.0 || precise) && (!(ratio > 1.0) || !isSampled)
                }
                // Failing those checks, the hit is valid only if the ratio is 1 or the request is
                // precise, and a sampled bitmap is rejected whenever the ratio is above 1.
                if (valid) {
                    return hit
                }
            }
        }
        return null
    }

    /**
     * Asks the provider for the items of page and schedules each (index, gs2) pair through
     * state.o.a with its constraints. The provider is state.c when state.b is set, else
     * state.e.value. Every pair gets an r10 built from the same counter, the whole list, the page
     * and the provider. The result holds one entry per item, or is empty when there is no
     * provider.
     */
    fun collectRequests(page: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val state = delegate as aj8

        val snapshot = qt8.k()

        val observer = snapshot?.e()

        // The value from qt8.s goes back to qt8.H in the finally block together with the snapshot
        // and the observer, so that call runs even when the provider or the scheduler throws.
        val previous = qt8.s(snapshot)
        try {
            val provider = if (state.b) state.c else state.e.value as ri8?
            if (provider != null) {
                val counter = d0c()
                // The counter starts at 1, and the same d0c goes to every r10, so all items of the
                // page share it.
                counter.a = 1
                val items = provider.k.invoke(page) as List<*>
                val size = items.size
                for (index in 0 until size) {
                    val element = items[index] as Pair<*, *>
                    val scheduler = state.o
                    val itemIndex = (element.first as Number).toInt()
                    val constraints = (element.second as gs2).a
                    result.add(
                        scheduler.a(itemIndex, constraints, false, r10(null, counter, items, page, provider))
                    )
                }
            }
        } finally {
            qt8.H(snapshot, previous, observer)
        }
        return result
    }

    /**
     * Drains a qad iterator built from this instance, the text and the eu1 strategy taken from the
     * pd7 delegate, and returns the pieces as a read-only list.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = (delegate as pd7).b as eu1
        val iterator = qad(this, sequence, strategy)
        val result = ArrayList<String>()
        while (iterator.hasNext()) {
            result.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(result)
    }

    /**
     * Returns request.d when it is set. Otherwise the first registered keyer whose class accepts
     * data builds a string key, and transformations add their own keys and the target size as
     * extras. When no keyer matches, the result is null.
     */
    fun newCacheKey(request: yp7, data: Any, options: lqa, logger: y76): ff9? {
        val explicitKey = request.d
        val transformations = request.g
        if (explicitKey != null) {
            return explicitKey
        }
        val keyers = (delegate as bsb).f.c
        val count = keyers.size
        var cacheKey: String? = null
        for (index in 0 until count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as nj6
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                // Keyer 0 keys a File by its path and modification time, for example
                // "/x/a.png:42". Other keyers key a Uri by its text, adding uiMode & 0x30 for
                // android.resource URIs so that the key differs between night-mode settings.
                cacheKey = when (keyer.a) {
                    0 -> {
                        val file = data as File
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            val configuration = options.a.resources.configuration
                            "$uri-${configuration.uiMode and 0x30}"
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (cacheKey != null) {
                    break
                }
            }
        }
        if (cacheKey == null) {
            return null
        }
        val parameters = request.s.a
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                zdf.B()
                return null
            }
        }
        // With no transformations and no extras, the key is just the string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return ff9(cacheKey)
        }
        val map = LinkedHashMap<String, String>(extras)
        if (!transformations.isEmpty()) {
            val size = transformations.size
            for (index in 0 until size) {
                // Each transformation adds "coil#transformation_<index>" with its b() value, and
                // the target size options.d is added once; getCached compares that size with its
                // own size argument.
                val transformation = transformations[index] as hye
                map["coil#transformation_$index"] = transformation.b()
            }
            map["coil#transformation_size"] = options.d.toString()
        }
        return ff9(cacheKey, map)
    }
}
