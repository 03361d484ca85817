/*
 * Gathers unrelated helpers behind one byte-tagged class that implements many interfaces. The
 * companion holds shared instances and static utilities: cancelling queued requests by tag,
 * finding native libraries inside the base and split APKs, parsing JSON entries, running
 * JavaScript in a WebView, choosing a certificate tier and sizing a FrameLayout. Instance methods
 * read JSON sense and example lists, map part-of-speech codes, copy byte ranges, call a WebView
 * bridge and compose a Drawable or Icon. The JSON readers share readEntryField, which reports
 * whether it consumed a value.
 */
package unnamed

import androidx.compose.animation.core.Easing

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function0

import kotlin.jvm.functions.Function1

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.JsonReader
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Calendar
import java.util.Enumeration
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Only d and toString look at the type byte; every other override behaves the same for all
 * instances.
 */
class HttpSupport(
    val type: Byte,
) : ValueDecoder, ConstantsHolder, gvf, kwe, zdg, kg9, bo6, SizeSpecProvider, d4d, ok0, LongTransform, ByteTransform, ValueProvider {
    /**
     * Code 7 maps to 6; every other value, negatives included, maps to 3.
     */
    fun mapCode(code: Int): Int = when (code) {
        7 -> 6
        else -> 3
    }

    override fun a(kf: kf9, z: Boolean) = Unit

    companion object {
        /**
         * These shared instances differ only in their type byte; of them, only type 5 changes
         * toString.
         */
        @JvmField val zeroInstance = HttpSupport(0)
        @JvmField val oneInstance = HttpSupport(1)

        @JvmField val zeroMode = ModeHandler(0)

        @JvmField val oneMode = ModeHandler(1)

        @JvmField val twoMode = ModeHandler(2)

        @JvmField val threeMode = ModeHandler(3)

        @JvmField val fourMode = ModeHandler(4)

        @JvmField val fourInstance = HttpSupport(4)

        @JvmField val fiveInstance = HttpSupport(5)

        @JvmField val sixSpec = Logger4(26)

        @JvmField val sevenInstance = HttpSupport(7)

        @JvmField val eightInstance = HttpSupport(8)

        @JvmField val nineInstance = HttpSupport(9)

        @JvmField val lockA = Any()

        @JvmField val elevenInstance = HttpSupport(11)

        /**
         * Volatile, so a value written by one thread is visible to readers on others; the slot
         * starts null.
         */
        @Volatile
        @JvmField
        var primaryInstance: HttpSupport? = null
        @JvmField val lockB = Any()

        @Volatile
        @JvmField
        var secondaryInstance: HttpSupport? = null
        /**
         * With z true the registry comes back wrapped in RequestHelper, otherwise bare;
         * createDefault always passes true.
         */
        @JvmStatic
        fun createOptionallyWrapped(z: Boolean): Registry {
            val registry = SubscriptionRegistry(3)
            return if (z) RequestHelper(registry) else registry
        }

        /**
         * Holds the collection's monitor while iterating and cancels each request whose tag equals
         * obj by ==, so a null obj cancels requests whose tag is null.
         */
        @JvmStatic
        fun cancelRequestsByTag(context: Context, obj: Any?) {
            val queue = jmg.u(context)
            synchronized(queue.b) {
                for (request in queue.b) {
                    if (obj == request.getTag()) {
                        request.cancel()
                    }
                }
            }
        }

        /**
         * Does nothing for null and swallows an IOException from close; other exceptions still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Searches APKs in getApkPaths order and, within each, ABIs in strArr order, returning the
         * first lib/<abi>/<str> entry. The returned ApkEntry holds the still-open ZipFile, so its
         * receiver must close it; null means no APK had the entry.
         */
        @JvmStatic
        fun findLibraryInApk(context: Context, strArr: Array<String>, str: String, logger: brb): ApkEntry? {
            for (str2 in getApkPaths(context)) {
                var i = 0
                var file: ZipFile? = null
                // Opening the APK is attempted up to five times.
                while (true) {
                    if (i >= 5) {
                        break
                    }
                    i++
                    try {
                        file = ZipFile(File(str2), 1)
                        break
                    } catch (e: IOException) {
                    }
                }
                // If all five opens failed, file is still null and this APK is skipped.
                if (file != null) {
                    var i2 = 0
                    while (true) {
                        val i3 = i2 + 1
                        if (i2 >= 5) {
                            break
                        }
                        for (str3 in strArr) {
                            // With ABI arm64-v8a and name libfoo.so the path is
                            // lib/arm64-v8a/libfoo.so where the separator is '/'.
                            logger.c("Looking for %s in APK %s...", "lib${File.separatorChar}$str3${File.separatorChar}$str", str2)
                            val name = file.getEntry("lib${File.separatorChar}$str3${File.separatorChar}$str")
                            if (name != null) {
                                val vm = ApkEntry(6, false)
                                vm.zipFile = file
                                vm.entry = name
                                return vm
                            }
                        }
                        i2 = i3
                    }
                    // Reached only when no ABI matched, so this APK is closed before the next path
                    // is tried.
                    try {
                        file.close()
                    } catch (e2: IOException) {
                    }
                }
            }
            return null
        }

        /**
         * Base APK first, then the splits in their listed order; null or empty splits give a
         * one-element array, two splits give three elements.
         */
        @JvmStatic
        fun getApkPaths(context: Context): Array<String?> {
            val applicationInfo = context.getApplicationInfo()
            val strArr = applicationInfo.splitSourceDirs
            if (strArr == null || strArr.size == 0) {
                return arrayOf(applicationInfo.sourceDir)
            }
            val strArr2 = arrayOfNulls<String>(strArr.size + 1)
            strArr2[0] = applicationInfo.sourceDir
            System.arraycopy(strArr, 0, strArr2, 1, strArr.size)
            return strArr2
        }

        /**
         * Collects ABI directory names that hold an entry named str, e.g. lib/x86_64/libfoo.so
         * with str libfoo.so adds x86_64. The character class excludes the separator, so only one
         * directory level matches; unopenable APKs are skipped and the set drops duplicates,
         * leaving order unspecified.
         */
        @JvmStatic
        fun findNativeLibAbis(context: Context, str: String): Array<String> {
            val pattern = Pattern.compile("lib${File.separatorChar}([^\\${File.separatorChar}]*)" + File.separatorChar + str)
            val hashSet = HashSet<String>()
            for (str2 in getApkPaths(context)) {
                val file = try {
                    ZipFile(File(str2), 1)
                } catch (e: IOException) {
                    continue
                }
                val enumeration: Enumeration<out ZipEntry> = file.entries()
                while (enumeration.hasMoreElements()) {
                    val matcher: Matcher = pattern.matcher(enumeration.nextElement().getName())
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1))
                    }
                }
                closeQuietly(file)
            }
            return hashSet.toTypedArray()
        }

        /**
         * Reads an array of objects into TextBlock2 values; keys readEntryField does not consume
         * are skipped, and the closing endArray leaves the reader after the array.
         */
        @JvmStatic
        fun readEntries(reader: JsonReader): ArrayList<Any?> {
            val list: ArrayList<Any?> = Analytics.beginList(reader)
            while (reader.hasNext()) {
                val wd = TextBlock2(null)
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    if (!readEntryField(reader, nextName, wd)) {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                list.add(wd)
            }
            reader.endArray()
            return list
        }

        /**
         * A null view or a null or empty script does nothing. An IllegalStateException from
         * evaluateJavascript falls back to loading a javascript: URL, and any exception from
         * either path is swallowed.
         */
        @JvmStatic
        fun evaluateScript(view: WebView?, str: String?) {
            if (view != null && !TextUtils.isEmpty(str)) {
                try {
                    try {
                        view.evaluateJavascript(str, null)
                    } catch (e: IllegalStateException) {
                        view.loadUrl("javascript: $str")
                    }
                } catch (e2: Exception) {
                }
            }
        }

        /**
         * Derives the lifetime in months from notBefore to notAfter, maps it to a tier from 2 to
         * 5, then compares the tier with the number of map values that are vkc. currentTimeCal
         * holds notBefore, not the current time.
         */
        @JvmStatic
        fun selectCertificateTier(certificate: X509Certificate, map: LinkedHashMap<*, *>): zld {
            var tierLevel: Int
            val currentTimeCal = Calendar.getInstance()
            currentTimeCal.setTime(certificate.getNotBefore())
            val expirationCal = Calendar.getInstance()
            expirationCal.setTime(certificate.getNotAfter())
            // Lifetime in whole months, and whether a partial month remains.
            val ki = when {
                expirationCal.compareTo(currentTimeCal) < 0 -> ki3(0, false)
                else -> {
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. From month
                    // index 0 day 15 to month index 2 day 10 a year later: 12 + 2 = 14, minus 1
                    // because 10 < 15, gives 13 with a partial month. A notAfter before notBefore
                    // gives 0.
                    val i = expirationCal.get(1) - currentTimeCal.get(1)
                    ki3(
                        (expirationCal.get(2) - currentTimeCal.get(2) + (i * 12)) -
                                (if (expirationCal.get(5) < currentTimeCal.get(5)) 1 else 0),
                        expirationCal.get(5) != currentTimeCal.get(5)
                    )
                }
            }
            // Longer lifetimes require more valid entries.
            tierLevel = if (ki.a <= 39 && (ki.a != 39 || !ki.b)) {
                // Above 39 months, or exactly 39 with a partial month, gives 5; above 27, or 27
                // with a partial month, gives 4; below 15 gives 2; the rest gives 3, so 13 gives
                // 2.
                if (ki.a > 27 || (ki.a == 27 && ki.b)) {
                    4
                } else if (ki.a < 15) {
                    2
                } else {
                    3
                }
            } else {
                5
            }

            var expiredCount = 0
            if (!map.isEmpty()) {
                for (entry in map.entries) {
                    if (entry.value is vkc) {
                        expiredCount++
                    }
                }
            }
            // A count equal to the tier goes to wsf: with tier 3, three vkc values select wsf(map)
            // and two select tsf(3, map).
            return if (expiredCount < tierLevel) {
                tsf(tierLevel, map)
            } else {
                wsf(map)
            }
        }


        /**
         * The layout params must be ConstraintLayout.LayoutParams or the cast throws. The ratio
         * string uses truncated sides, e.g. 16.0 by 9.0 gives "16:9". Width above height sets
         * width to f2 and height to f divided by ratio(); otherwise, equal sides included, height
         * becomes f and width ratio() times f2.
         */
        @JvmStatic
        fun applyAspectRatio(frameLayout: FrameLayout, f: Float, f2: Float, ro: AspectRatio) {
            val f3 = ro.width
            val layoutParams = frameLayout.getLayoutParams()
            val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.dimensionRatio = "${f3.toInt()}:${ro.height.toInt()}"
            if (f3 > ro.height) {
                layoutParams2.width = f2.toInt()
                layoutParams2.height = (f / ro.ratio()).toInt()
            } else {
                layoutParams2.height = f.toInt()
                layoutParams2.width = (ro.ratio() * f2).toInt()
            }
            frameLayout.setLayoutParams(layoutParams2)
        }

        /**
         * Returns true only for gen, pos and text, after reading their value; any other key
         * returns false with the value unread, so the caller must read or skip it. gen and pos are
         * objects whose code and text strings fill a DefinitionEntry, other inner keys being
         * skipped.
         */
        @JvmStatic
        fun readEntryField(jsonReader: JsonReader, str: String, wd: TextBlock2): Boolean {
            when (str) {
                "gen" -> {
                    val sd = DefinitionEntry(null, null)
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val nextName = jsonReader.nextName()
                        if (nextName == "code") {
                            sd.code = jsonReader.nextString()
                        } else if (nextName == "text") {
                            sd.text = jsonReader.nextString()
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    wd.gen = sd
                    return true
                }
                "pos" -> {
                    val sd2 = DefinitionEntry(null, null)
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val nextName2 = jsonReader.nextName()
                        if (nextName2 == "code") {
                            sd2.code = jsonReader.nextString()
                        } else if (nextName2 == "text") {
                            sd2.text = jsonReader.nextString()
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    wd.pos = sd2
                    return true
                }
                "text" -> {
                    wd.text = jsonReader.nextString()
                    return true
                }
                else -> return false
            }
        }

        /**
         * Converts each element to a Bundle through cm1(10), stores the list under "c" and j under
         * "d", and returns the marshalled bytes; the Parcel is recycled only after marshall has
         * produced them.
         */
        @JvmStatic
        fun toBundleBytes(list: hr7, j: Long): ByteArray {
            val cm = cm1(10)
            val arrayList: ArrayList<Bundle?> = ArrayList<Bundle?>(list.size())
            val size = list.size()
            for (i in 0 until size) {
                arrayList.add(cm.apply(list.get(i)) as Bundle?)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", j)
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }

        @JvmStatic
        fun createDefault(): Registry = createOptionallyWrapped(true)
    }

    /**
     * Parses each array element with ExampleParser, passing this instance, and attaches the parsed
     * items to the entry before adding it.
     */
    fun readExamples(jsonReader: JsonReader, z: Boolean, str: String): ArrayList<Any?> {
        val list: ArrayList<Any?> = Analytics.beginList(jsonReader)
        while (jsonReader.hasNext()) {
            val result = ExampleParser.readExample(jsonReader, z, str, this)
            val entry = result.entry
            entry.items = result.items as List<*>
            list.add(entry)
        }
        jsonReader.endArray()
        return list
    }

    /**
     * A missing pos, a null code or any code other than nn, vrb, adj and prn gives null.
     */
    override fun c(wd: TextBlock2): PartOfSpeech? {
        val c = wd.pos
        val str = c?.code
        return when {
            str == "nn" -> SimplePartOfSpeech(8)
            str == "vrb" -> VerbPartOfSpeech(3)
            str == "adj" -> SimplePartOfSpeech(2)
            str == "prn" -> SimplePartOfSpeech(7)
            else -> null
        }
    }

    /**
     * Copies i2 bytes from offset i. Type 22 uses copyOfRange, which zero-pads a range running
     * past the end of bArr; other types use arraycopy, which throws for such a range.
     */
    override fun d(i: Int, i2: Int, bArr: ByteArray): ByteArray {
        return when (type.toInt()) {
            22 -> Arrays.copyOfRange(bArr, i, i2 + i)
            else -> ByteArray(i2).also { System.arraycopy(bArr, i, it, 0, i2) }
        }
    }

    override fun e(): Float = 0f

    override fun f(j: Long): Long = j

    /**
     * Stores each item's start offset as the sum of the sizes before it, e.g. sizes 10, 20, 30
     * give 0, 10, 30. totalSize, density and layoutDirection do not affect the result; outputSizes
     * must be at least as long as sizes.
     */
    override fun g(density: qm3, totalSize: Int, sizes: IntArray, layoutDirection: uf8, outputSizes: IntArray) {
        var sum = 0
        var i2 = 0
        for (i in sizes) {
            outputSizes[sum] = i2
            i2 += i
            sum++
        }
    }

    /**
     * An attached view with a lifecycle owner from s69.s returns amd.r on that lifecycle; without
     * one, fu7.c gets a message. A detached view registers an attach-state listener, keeps an
     * object built from the view and that listener in ref.a, and returns an object wrapping ref.
     */
    override fun h(view: v1): Function0 {
        if (view.isAttachedToWindow()) {
            val parentScope = s69.s(view)
            if (parentScope != null) {
                return amd.r(view, parentScope.getLifecycle())
            }
            fu7.c("View tree for $view has no ViewTreeLifecycleOwner")
        } else {
            val ref = f0c()
            val outVar = pz3(view, ref, 4)
            view.addOnAttachStateChangeListener(outVar)
            val changeListener = ge9(view, outVar, 10)
            ref.a = changeListener
            return wge(ref, 9)
        }
    }

    override fun i(f: Float, j2: Long): Float = 0f

    override fun j(f: Float, f2: Float, j: Long): Float = 0f

    /**
     * readEntryField is tried first for each key, so gen, pos and text fill the shared TextBlock2;
     * ex, syn and mean fill the SenseEntry, and any other key is skipped.
     */
    override fun k(reader: JsonReader, str: String): ArrayList<Any?> {
        val list: ArrayList<Any?> = Analytics.beginList(reader)
        while (reader.hasNext()) {
            val wd = TextBlock2(null)
            val xd = SenseEntry(wd)
            reader.beginObject()
            while (reader.hasNext()) {
                val nextName = reader.nextName()
                if (!readEntryField(reader, nextName, wd)) {
                    when (nextName) {
                        "ex" -> xd.examples = readExamples(reader, false, str)
                        "syn" -> xd.synonyms = readEntries(reader)
                        "mean" -> xd.meanings = readEntries(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            list.add(xd)
        }
        reader.endArray()
        return list
    }

    override suspend fun l(gjc1: Easing, f: Float, f2: Float, block: Function1): s30 {
        return hv2.m(gjc1, f, yqb.a(0.0f, f2, 28), l86.b, block)
    }

    override fun p(f: Float): Long = 0L

    override fun r(f: Float, f2: Float): Float = 0f

    /**
     * When d0() returns 1, c() runs before the reads and v() after them. The two P() values act as
     * percentages of f: f = 200 with 50 and 25 gives 100 and 50. Remaining items are passed over
     * with h0() while F() is true.
     */
    override fun t(m: m78, f: Float): Any {
        var isArray = false
        if (m.d0() == 1) {
            isArray = true
        }
        if (isArray) {
            m.c()
        }
        val extraItems = m.P().toFloat()
        val childCount = m.P().toFloat()
        while (m.F()) {
            m.h0()
        }
        if (isArray) {
            m.v()
        }
        return ifc(f * (extraItems / 100.0f), f * (childCount / 100.0f))
    }

    /**
     * Types 5 and 16 have fixed labels; every other type uses the default class-name-and-hash
     * string.
     */
    override fun toString(): String = when (type.toInt()) {
        5 -> "TextFieldLineLimits.SingleLine"
        16 -> "AbsoluteArrangement#Left"
        else -> super.toString()
    }

    override fun v(kf: kf9): Boolean = false

    /**
     * The secondary constructors store none of their arguments; they only fix the type byte, 25
     * here and 10 below.
     */
    constructor(ww: DefaultValueProvider2) : this(25)
    constructor(context: Context, dependency: ysg, provider: wsg, logger: AppLogger, byteValue: ByteValue2) : this(10) {
        context.applicationContext
    }

    /**
     * Builds a call on the page's bridge object, guarded by an undefined check. A null argument
     * becomes null, a non-string its own text, a string starting with { is inserted raw, and other
     * strings are quoted with backslashes and double quotes escaped; name f with "x", 3 and null
     * gives f("x",3,null).
     */
    fun callBridgeMethod(view: WebView?, str: String, vararg objArr: Any?) {
        if (view != null) {
            val sb = StringBuilder(128).apply {
                append("if(window.omidBridge!==undefined){")
                append("omidBridge.")
                append(str)
                append("(")
                if (objArr.isNotEmpty()) {
                    objArr.forEach { obj ->
                        when (obj) {
                            null -> append("null")
                            !is String -> append(obj)
                            else -> {
                                val str2 = obj.toString()
                                if (str2.startsWith("{")) {
                                    append(str2)
                                } else {
                                    append('"')
                                    append(str2.replace("\\", "\\\\").replace("\"", "\\\""))
                                    append('"')
                                }
                            }
                        }
                        append(",")
                    }
                    // Every argument was followed by a comma, so dropping the last character
                    // removes the trailing one; with no arguments nothing is dropped.
                    val checkBuilderCapacity = length - 1
                    setLength(checkBuilderCapacity)
                }
                append(")}")
            }.toString()
            var handler = view.getHandler()
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // On the handler's own thread the script runs at once; from any other thread it is
            // posted and runs later. A view with no handler uses the main looper.
            if (Looper.myLooper() === handler.getLooper()) {
                evaluateScript(view, sb)
            } else {
                handler.post { evaluateScript(view, sb) }
            }
        }
    }

    /**
     * i2 adds 4 to i when kz.h(drawable) is true and 2 otherwise, and kz.O gets false only when
     * the low two bits equal 2, e.g. i = 0 with h false. A new Fetcher is stored through kz.j0
     * only when the drawable changed or kz.L() returned jm2.a; otherwise the stored value is
     * reused. A DrawableBlock with the same arguments is set on kz.r() when non-null.
     */
    fun DrawableContent(drawable: Drawable, kz: Composer, i: Int) {
        kz.a0(257732500)
        val i2 = i or (if (kz.h(drawable)) 4 else 2)
        if (kz.O(i2 and 1, (i2 and 3) != 2)) {
            val modifier = zzc.j(Modifier.Companion, ev2.e)
            val changed = kz.h(drawable)
            var rememberedValue = kz.L()
            if (changed || rememberedValue === jm2.a) {
                val fetcher = Fetcher(drawable, 24)
                rememberedValue = fetcher
                kz.j0(fetcher)
            }
            t41.a(ya3.A(modifier, rememberedValue as Function1), kz, 0)
        } else {
            kz.R()
        }
        val r = kz.r()
        if (r != null) {
            r.d = DrawableBlock(this, drawable, i, 3)
        }
    }

    /**
     * The check masks with 19 against 18. The Drawable is loaded with the composition's Context
     * and stored again only when icon or context changed or kz.L() returned jm2.a. A null load
     * sets an IconAction with last argument 0 and draws nothing; otherwise DrawableContent draws
     * it with 48 and an IconAction with 1 is set afterwards.
     */
    fun IconContent(icon: Icon, kz: Composer, i: Int) {
        kz.a0(2116504409)
        val i2 = i or (if (kz.h(icon)) 4 else 2)
        if (kz.O(i2 and 1, (i2 and 19) != 18)) {
            val context = kz.j(AndroidCompositionLocals_androidKt.b) as Context
            val changed = kz.f(icon) or kz.f(context)
            var rememberedValue = kz.L()
            if (changed || rememberedValue === jm2.a) {
                rememberedValue = icon.loadDrawable(context)
                kz.j0(rememberedValue)
            }
            val drawable = rememberedValue as Drawable?
            if (drawable == null) {
                val r = kz.r()
                r?.let {
                    it.d = IconAction(this, icon, i, 0)
                }
                return
            }
            DrawableContent(drawable, kz, 48)
        } else {
            kz.R()
        }
        val r = kz.r()
        r?.let {
            it.d = IconAction(this, icon, i, 1)
        }
    }
}
