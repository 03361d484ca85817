/*
 * Declares an abstract byte-range codec whose zero test is defined through process, and gathers
 * unrelated static helpers in its companion. These helpers style views, and they read, write and
 * expire WebView cookies through suspending calls. Others render text composables that track
 * changed and defaulted parameters in bit masks, choose a JSON encoding mode from a serial
 * descriptor, edit key-value arrays, build filtered set views and format messages leniently.
 * expireCookie calls fetchOnMainThread once per candidate cookie. The two text composables resolve
 * color and style the same way before handing off to TextRenderer. The only shared mutable state
 * is the volatile sharedHolder.
 */
package unnamed

import androidx.compose.ui.Modifier

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import java.io.IOException
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.SortedSet
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

abstract class ComposeUtils2 {
    /**
     * Java callers must handle InvalidEncodingException, which this declaration lets
     * implementations throw.
     */
    @Throws(InvalidEncodingException::class)
    abstract fun readBlock(start: Int, end: Int, bytes: ByteArray?): String?

    abstract fun writeBlock(start: Int, end: Int, text: String?, bytes: ByteArray?): Int

    /**
     * Open so subclasses can answer more directly; the default runs a full process over the range,
     * so it costs as much as one process call.
     */
    open fun isZeroResult(start: Int, end: Int, bytes: ByteArray): Boolean {
        return process(start, end, bytes) == 0
    }

    abstract val bounds: Rect?

    abstract fun process(start: Int, end: Int, bytes: ByteArray?): Int

    companion object {
        /**
         * Volatile so a holder assigned on one thread is seen by reads on any other; it starts as
         * null.
         */
        @Volatile
        @JvmField
        var sharedHolder: SharedHolder? = null

        /**
         * Divides by the system display density and rounds to the nearest int. For example, 300 at
         * density 2.0 gives 150, and 301 gives 150.5, which roundToInt makes 151. Negative inputs
         * are returned unconverted.
         */
        @JvmStatic
        fun pxToDp(i: Int): Int {
            val f: Float = Resources.getSystem().getDisplayMetrics().density
            return if (i >= 0) (i / f).roundToInt() else i
        }

        @JvmStatic
        fun setViewBackgroundResource(view: View, int: Int) {
            val resources: Resources = view.getResources()
            // Touches the shared typed-value cache before resolving the color.
            FontResources.tempValue
            // getColor with a null theme resolves the color without theme attributes; an unknown
            // id throws Resources.NotFoundException.
            view.setBackgroundColor(resources.getColor(int, null))
        }

        @JvmStatic
        fun setTextViewFont(
            textview: TextView, int: Int
        ) {
            textview.setTypeface(FontResources.loadFont(textview.getContext(), int))
        }

        @JvmStatic
        fun setTextViewColor(
            textView: TextView, int: Int
        ) {
            textView.setTextColor(textView.getContext().getResources().getColor(int, null))
        }

        /**
         * A thread without a looper gets null from myLooper, which never equals the main looper,
         * so the result is false there.
         */
        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.getMainLooper() === Looper.myLooper()

        @JvmStatic
        suspend fun fetchCookies(bridge: CookieBridge, uri: Uri): Any? {
            // getCookie returns null when no cookie matches the URI, and that null reaches
            // Callback unchanged. The coroutine stays suspended until Callback calls resume.
            return suspendCancellableCoroutine<Any?> { cont ->
                Callback(cont::resume, bridge, 10.toByte())
                    .invoke((bridge.cookieManager.value as CookieManager).getCookie(uri.toString()))
            }
        }

        @JvmStatic
        suspend fun fetchOnMainThread(bridge: CookieBridge, uri: Uri, cookie: CookieEntry): Any? {
            return suspendCancellableCoroutine<Any?> { cont ->
                val cookieString = cookie.toString()
                // The task is handed cont::resume and resumes the caller itself when it finishes.
                // expireCookie casts that result to Boolean.
                val task = CookieWriteTask(bridge, uri, cookieString, cont::resume, 7.toByte())
                if (Looper.myLooper() == null) {
                    val mainHandler: MainHandler = bridge.mainHandler
                    // Without a looper on this thread the write has to run on the main thread.
                    if (Looper.getMainLooper().isCurrentThread()) {
                        task.invoke()
                    } else {
                        mainHandler.handler.post(DispatchRunnable(task, 17.toByte()))
                    }
                } else {
                    task.invoke()
                }
            }
        }

        // Writes an expired, empty cookie with the given name for every domain and path that may hold it.
        @JvmStatic
        suspend fun expireCookie(bridge: CookieBridge, uri: Uri, name: String): Boolean {
            // A URI without a host has nothing to match, so nothing is written and the result is
            // false.
            val host = uri.host ?: return false
            // Entries are marked secure exactly when the scheme is https, compared
            // case-insensitively.
            val secure = uri.scheme.equals("https", ignoreCase = true)
            val labels = host.split(*charArrayOf())
            val baseDomain = if (labels.size >= 2) {
                labels.takeLast(2).joinToString(".")
            } else {
                host
            }
            // The base domain is added only when it differs from the host, so a host that is its
            // own base domain is listed once.
            val domains = listOfNotNull(host, if (host == baseDomain) null else baseDomain).toMutableList()
            val domainVariants = ArrayList<String>()
            for (domain in domains) {
                // Each domain yields itself and a dot-prefixed form. A domain already starting
                // with a dot yields the same string twice, and both copies are kept.
                domainVariants.addAll(listOf(domain, if (domain.startsWith(".")) domain else ".$domain"))
            }
            // A null is appended so the domain loop also writes one entry with a null domain.
            val cookieDomains = domainVariants + listOf(null)
            val encodedPath = uri.encodedPath
            val path = encodedPath ?: "/"
            // Starts at "/" and adds each cumulative prefix of the path, both with and without a
            // trailing slash; distinct then drops repeats such as a second "/".
            val paths = buildList {
                add("/")
                val segments = path.split(*charArrayOf()).filter { it.length > 0 }
                var current = ""
                for (segment in segments) {
                    current = "$current/$segment"
                    add(current)
                    add("$current/")
                }
            }.distinct()
            val entries = ArrayList<CookieEntry>()
            for (cookiePath in paths) {
                // For each path, one entry sets only max-age 0, with no expiry date and no domain.
                // Then each domain candidate gets its own entry that also sets an expiry at the
                // epoch.
                entries.add(CookieEntry(name, "", null, CookieMaxAge(0L), null, cookiePath, secure, 340))
                val domainList = cookieDomains.toMutableList()
                for (domain in domainList) {
                    entries.add(CookieEntry(name, "", Date(0L), CookieMaxAge(0L), domain, cookiePath, secure, 320))
                }
            }
            var removed = false
            // Entries are written one after another, each suspending until its write reports back.
            // removed becomes true once any write returns true.
            for (entry in entries) {
                try {
                    val result = fetchOnMainThread(bridge, uri, entry) as Boolean
                    removed = removed || result
                } catch (e: Exception) {
                    // A failing entry does not stop the remaining ones.
                }
            }
            return removed
        }

        /**
         * Text composable written against an explicit composer. It records which parameters
         * changed in a dirty bit mask, fills defaulted parameters, and resolves the color. It then
         * renders through TextRenderer.renderText and registers a restart block so the composer
         * can run it again.
         */
        @JvmStatic
        fun DisplayText(
            text: String, style: androidx.compose.ui.text.TextStyle, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            kz: ComposerHandle, changed: Int, defaults: Int
        ) {
            var modifier: Modifier? = modifier
            var color: Long = color
            var fontSize: Long = fontSize
            var letterSpacing: Long = letterSpacing
            var lineHeight: Long = lineHeight
            var overflow: Int = overflow
            var softWrap: Boolean = softWrap
            var maxLines: Int = maxLines
            var minLines: Int = minLines
            kz.beginRestartGroup(-1931234560)
            // Each parameter has a 3-bit slot in the mask. A changed value sets the higher bit (4
            // for text, 32 for style), and an unchanged one sets the lower (2, 16).
            val changedFlags: Int = changed or (if (kz.hasChanged(text)) 4 else 2) or (if (kz.hasChanged(style)) 32 else 16)
            val modifierDefault: Int = defaults and 4
            var dirty: Int
            if (modifierDefault != 0) {
                // A defaulted modifier gets both bits of its slot, 0x180, without consulting the
                // composer.
                dirty = changedFlags or 0x180
            } else {
                dirty = changedFlags or (if (kz.hasChanged(modifier)) 256 else 128)
            }
            val colorDefault: Int = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else {
                dirty = dirty or (if (kz.hasChangedLong(color)) 2048 else 1024)
            }
            // OR-ing 0x36db6000 fills every slot above color with both bits, so those parameters
            // never block the skip test that follows.
            val flags: Int = dirty or 0x36db6000
            // The body is skipped only when text, style, modifier and color all read unchanged,
            // the lowest bit of changed is clear, and the composer reports it can skip.
            if ((0x12492493 and flags) == 306783378 && kz.canSkip()) {
                kz.skipGroup()
            } else {
                kz.beginDefaults()
                // When the lowest bit of changed is set and the defaults are still valid, the
                // defaults from an earlier pass stand, and the passed values are kept.
                if ((changed and 1) != 0 && !kz.defaultsInvalid()) {
                    kz.skipGroup()
                } else {
                    // In this branch fontSize, lineHeight, letterSpacing, overflow, softWrap,
                    // minLines and maxLines are set unconditionally. Modifier and color are
                    // replaced only when their defaults bits are set.
                    if (modifierDefault != 0) {
                        modifier = Modifier.Companion
                    }
                    if (colorDefault != 0) {
                        color = ColorValues.unspecified
                    }
                    fontSize = TextUnits.unspecified
                    lineHeight = fontSize
                    overflow = 1
                    softWrap = true
                    minLines = 1
                    maxLines = Int.MAX_VALUE
                    letterSpacing = lineHeight
                }
                kz.endDefaults()
                kz.beginReplaceGroup(-490513024)
                val resolvedColor: Long
                // An explicit color other than 16L wins. Otherwise the style's text color is used
                // under the same test, and after that the content color from the composition
                // local.
                if (color != 16L) {
                    resolvedColor = color
                } else if (style.textColor() != 16L) {
                    resolvedColor = style.textColor()
                } else {
                    resolvedColor = (kz.readLocal(ContentLocals.contentColor) as ColorBox).value
                }
                kz.endGroup(false)
                // The merged style takes fontSize, letterSpacing and lineHeight from the resolved
                // parameters; the other arguments are passed as zero or null.
                val mergedStyle: androidx.compose.ui.text.TextStyle = PositionKey.copyWith(
                    style, 0L, fontSize, null, null, letterSpacing, 0, lineHeight, 16609105
                )
                kz.beginReplaceGroup(5004770)
                val colorChanged: Boolean = kz.hasChangedLong(resolvedColor)
                var remembered: Any? = kz.rememberedValue()
                // The color source is rebuilt only when the resolved color changed or nothing is
                // remembered yet, so recompositions with the same color reuse one
                // FixedLongSupplier.
                if (colorChanged || remembered === ConfigDefaults.DEFAULT_CONFIG) {
                    remembered = FixedLongSupplier(0.toByte(), resolvedColor)
                    kz.updateRememberedValue(remembered)
                }
                val colorSource: ColorSource = remembered as ColorSource
                kz.endGroup(false)
                // The text slot passes through as is. The modifier slot moves down three bits into
                // second position, which matches renderText taking text and then modifier. The
                // remaining bits are fixed.
                TextRenderer.renderText(
                    text, modifier, mergedStyle, null, overflow, softWrap, maxLines, minLines, colorSource, kz,
                    (flags and 0xe) or (flags shr 3 and 0x70) or 0xdb6c00, 512
                )
            }
            // The restart block captures the values after defaults were applied, together with the
            // original changed and defaults masks.
            val scope: RestartScope? = kz.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DisplayTextRestart(
                    text, style, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                    maxLines, minLines, changed, defaults
                )
            }
        }

        /**
         * Rich-text counterpart of DisplayText that also takes inline content and a layout
         * callback. It uses a second change mask, changed1, and more defaults bits. Unlike
         * DisplayText, it asks the composer about a slot only when the caller left that slot
         * empty.
         */
        @JvmStatic
        fun DisplayLabel(
            text: RichText, style: androidx.compose.ui.text.TextStyle, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>,
            onTextLayout: ResultCallback?, kz: ComposerHandle, changed: Int, changed1: Int, defaults: Int
        ) {
            var modifier: Modifier? = modifier
            var color: Long = color
            var fontSize: Long = fontSize
            var letterSpacing: Long = letterSpacing
            var lineHeight: Long = lineHeight
            var overflow: Int = overflow
            var softWrap: Boolean = softWrap
            var maxLines: Int = maxLines
            var minLines: Int = minLines
            var inlineContent: Map<*, *> = inlineContent
            kz.beginRestartGroup(679120460)
            var dirty: Int
            // The composer is queried only when both bits of the text slot are clear in changed;
            // otherwise the caller's value is kept.
            if ((changed and 6) == 0) {
                dirty = (if (kz.hasChanged(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (kz.hasChanged(style)) 32 else 16)
            }
            val modifierDefault: Int = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (kz.hasChanged(modifier)) 256 else 128)
            }
            val colorDefault: Int = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (kz.hasChangedLong(color)) 2048 else 1024)
            }
            val dirtyAll: Int = dirty or 0x36db6000
            val base1: Int
            // changed1 carries the slots for overflow, maxLines, inlineContent and onTextLayout.
            // Slots that it leaves empty are filled here, either from the composer or with fixed
            // bits.
            if ((changed1 and 6) == 0) {
                base1 = changed1 or 2
            } else {
                base1 = changed1
            }
            var dirty1: Int = base1 or 0x30
            val overflowDefault: Int = defaults and 0x1000
            if (overflowDefault != 0) {
                // 0x1b0 equals the 0x30 that dirty1 already had plus both bits of the 0x180 slot,
                // so a defaulted overflow reads as fully set.
                dirty1 = base1 or 0x1b0
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (kz.hasChangedInt(overflow)) 256 else 128)
            }
            var dirty2: Int = dirty1 or 0xc00
            val maxLinesDefault: Int = defaults and 0x4000
            if (maxLinesDefault != 0) {
                // In the same way, 0x6c00 is 0xc00 plus 0x6000, so a defaulted maxLines gets both
                // bits of its slot.
                dirty2 = dirty1 or 0x6c00
            } else if ((changed1 and 0x6000) == 0) {
                dirty2 = dirty2 or (if (kz.hasChangedInt(maxLines)) 16384 else 8192)
            }
            var dirty3: Int = dirty2 or 0x30000
            val inlineContentDefault: Int = defaults and 0x10000
            if (inlineContentDefault != 0) {
                // 0x1b0000 is 0x30000 plus 0x180000, so a defaulted inlineContent gets both bits
                // of its slot.
                dirty3 = dirty2 or 0x1b0000
            } else if ((0x180000 and changed1) == 0) {
                dirty3 = dirty3 or (if (kz.hasChangedInstance(inlineContent)) 1048576 else 524288)
            }
            val layoutDefault: Int = defaults and 0x20000
            if (layoutDefault != 0) {
                dirty3 = dirty3 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty3 = dirty3 or (if (kz.hasChangedInstance(onTextLayout)) 8388608 else 4194304)
            }
            var layoutCallback: ResultCallback?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty3 and 0x492493) == 4793490 && kz.canSkip()) {
                kz.skipGroup()
                layoutCallback = onTextLayout
            } else {
                kz.beginDefaults()
                val empty = ConfigDefaults.DEFAULT_CONFIG
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !kz.defaultsInvalid()) {
                    kz.skipGroup()
                    layoutCallback = onTextLayout
                    // Bits 1 to 3 of dirty3 are cleared, so they never reach the flags passed to
                    // renderRichText.
                    dirtyDefaults = dirty3 and 0xe.inv()
                } else {
                    if (modifierDefault != 0) {
                        modifier = Modifier.Companion
                    }
                    if (colorDefault != 0) {
                        color = ColorValues.unspecified
                    }
                    fontSize = TextUnits.unspecified
                    dirtyDefaults = dirty3 and 0xe.inv()
                    if (overflowDefault != 0) {
                        overflow = 1
                    }
                    if (maxLinesDefault != 0) {
                        maxLines = Int.MAX_VALUE
                    }
                    inlineContent = if (inlineContentDefault != 0) emptyMap<Any?, Any?>() else inlineContent
                    if (layoutDefault != 0) {
                        // The default layout callback is remembered, so one DefaultLayoutCallback
                        // instance serves every recomposition at this call site.
                        kz.beginReplaceGroup(1849434622)
                        var callback: Any? = kz.rememberedValue()
                        if (callback === empty) {
                            callback = DefaultLayoutCallback(21.toByte())
                            kz.updateRememberedValue(callback)
                        }
                        layoutCallback = callback as ResultCallback
                        kz.endGroup(false)
                    } else {
                        layoutCallback = onTextLayout
                    }
                    // letterSpacing and lineHeight take the value just given to fontSize, so all
                    // three text units end up equal.
                    letterSpacing = fontSize
                    softWrap = true
                    minLines = 1
                    lineHeight = letterSpacing
                }
                kz.endDefaults()
                kz.beginReplaceGroup(-200238100)
                val resolvedColor: Long
                if (color != 16L) {
                    resolvedColor = color
                } else if (style.textColor() != 16L) {
                    resolvedColor = style.textColor()
                } else {
                    resolvedColor = (kz.readLocal(ContentLocals.contentColor) as ColorBox).value
                }
                kz.endGroup(false)
                val mergedStyle: androidx.compose.ui.text.TextStyle = PositionKey.copyWith(
                    style, 0L, fontSize, null, null, letterSpacing, 0, lineHeight, 16609105
                )
                kz.beginReplaceGroup(5004770)
                val colorChanged: Boolean = kz.hasChangedLong(resolvedColor)
                var remembered: Any? = kz.rememberedValue()
                if (colorChanged || remembered === empty) {
                    remembered = FixedLongSupplier(1.toByte(), resolvedColor)
                    kz.updateRememberedValue(remembered)
                }
                val colorSource: ColorSource = remembered as ColorSource
                kz.endGroup(false)
                // dirtyDefaults is shifted left by six so its slots line up with later argument
                // positions. Each mask below then copies one 3-bit range, from 0xe000 up to
                // 0xe000000.
                val shifted: Int = dirtyDefaults shl 6
                TextRenderer.renderRichText(
                    text, modifier, mergedStyle, layoutCallback, overflow, softWrap, maxLines, minLines,
                    inlineContent, colorSource, kz,
                    (dirtyAll and 0xe) or (dirtyAll shr 3 and 0x70) or (dirtyDefaults shr 12 and 0x1c00)
                        or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted)
                        or (0x1c00000 and shifted) or (shifted and 0xe000000),
                    0, 1024
                )
            }
            val scope: RestartScope? = kz.endRestartGroup()
            if (scope != null) {
                // The stored block holds the resolved layoutCallback, so a restart passes the
                // remembered default rather than the original argument.
                scope.updateBlock = DisplayLabelRestart(
                    text, style, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                    maxLines, minLines, inlineContent, layoutCallback, changed, changed1, defaults
                )
            }
        }

        /**
         * Renders text in the typography's primary style, with a theme-resolved font and the
         * primary text color, at a size scaled by 1.2 from that style's font size.
         */
        @JvmStatic
        fun ThemedLabel(text: String, kz: ComposerHandle, changed: Int) {
            kz.beginRestartGroup(-1324601975)
            val dirty: Int = changed or (if (kz.hasChanged(text)) 4 else 2)
            // The second argument is true unless the text slot reads unchanged (2), so an
            // unchanged text with no force bit can skip.
            if (kz.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val typography = ScaffoldHelper.typography
                val style: androidx.compose.ui.text.TextStyle = (kz.readLocal(typography) as TypographyStyles).primaryStyle
                val weight: FontSpec = FontSpec.defaultWeight
                val font: FontSpec = ThemeResources.resolveFont(kz.readLocal(LocalContext) as Context, 2130969664, weight)
                val textColor: Long = ThemeResources.primaryTextColor(kz)
                val baseSize: Long = (kz.readLocal(typography) as TypographyStyles).primaryStyle.spanStyle.fontSize
                kz.readLocal(ScaffoldHelper.textMetrics) as LineHeightConfig
                // The base size is checked by requireSp before it is scaled, so a size that fails
                // the check stops before scale runs.
                TextUnitChecks.requireSp(baseSize)
                val scaledSize: Long = TextUnitMath.scale(1.2F, baseSize, 0xff00000000L and baseSize)
                ThemedText.render(
                    text, null, textColor, 0L, font, (kz.readLocal(ScaffoldHelper.fonts) as AppFonts).regular,
                    0L, null, scaledSize, 0, false, 0, 0, null, style, kz, dirty and 0xe, 0, 128826
                )
            } else {
                kz.skipGroup()
            }
            val scope: RestartScope? = kz.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThemedLabelRestart(6.toByte(), changed, text)
            }
        }

        /**
         * Polymorphic kinds are checked first, then lists, and any other non-map kind encodes as
         * an object. Maps encode as MAP when their key resolves to a primitive or enum kind, and
         * as LIST when structured keys are allowed. In every other case the call throws.
         */
        @JvmStatic
        fun getCollectionKind(format: Json, descriptor: TypeDescriptor): EncodingMode {
            val kind: DescriptorKind? = descriptor.kind()
            if (kind is PolymorphicKindType) {
                return EncodingMode.POLY_OBJ
            }
            if (kind == StructureKinds.list) {
                return EncodingMode.LIST
            }
            if (kind != StructureKinds.map) {
                return EncodingMode.OBJ
            }
            // Key descriptor 0 is unwrapped through inline and contextual layers first, so an
            // inline wrapper around a primitive key still counts as primitive.
            val keyDescriptor: TypeDescriptor =
                resolveInlineDescriptor(descriptor.elementDescriptor(0), format.selectionModifiers)
            val keyKind: DescriptorKind? = keyDescriptor.kind()
            val enumKind = EnumKind.instance
            return if (keyKind is PrimitiveKindType || keyKind == enumKind) {
                EncodingMode.MAP
            } else if (format.options.allowStructuredKeys) {
                EncodingMode.LIST
            } else {
                throw KeyKindErrors.invalidKeyKind(keyDescriptor)
            }
        }

        @JvmStatic
        fun resolveInlineDescriptor(descriptor: TypeDescriptor, registry: CapabilityTypeRegistry): TypeDescriptor {
            var current = descriptor
            if (current.kind() == ContextualKind.instance) {
                val typeKey: TypeKey? = DescriptorKind.capturedClass(current)
                var contextual: TypeDescriptor? = null
                if (typeKey != null) {
                    val provider = (registry.contextualProviders as Map<*, *>)[typeKey] as ContextualFactory?
                    val serializer = provider?.create(emptyList<Any?>())
                    if (serializer is Serializer) {
                        contextual = serializer.descriptor
                    }
                }
                if (contextual != null) {
                    return resolveInlineDescriptor(contextual, registry)
                }
            } else if (current.isInline()) {
                current = resolveInlineDescriptor(current.elementDescriptor(0), registry)
            }
            return current
        }

        @JvmStatic
        fun newDefaultCollection(): DefaultCollection {
            return DefaultCollection(CollectionSeed(0))
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        // Returns the 5-bit index stored at the given shift.
        @JvmStatic
        fun extractField(value: Int, shift: Int): Int {
            // Example: value 704 with shift 5 gives 704 shr 5 = 22, and 22 and 31 = 22; any bits
            // above the lowest five are dropped.
            return value shr shift and 31
        }

        @JvmStatic
        fun insertPair(index: Int, key: Any?, value: Any?, objArr: Array<Any?>): Array<Any?> {
            // Returns a new array two slots longer and leaves the input untouched. For example,
            // [k0, v0, k1, v1] with index 2 becomes [k0, v0, key, value, k1, v1]. The index must
            // lie in 0..size, or copyInto throws.
            val objArr2 = arrayOfNulls<Any>(objArr.size + 2)
            objArr.copyInto(objArr2, endIndex = index)
            objArr.copyInto(objArr2, index + 2, index, objArr.size)
            objArr2[index] = key
            objArr2[index + 1] = value
            return objArr2
        }

        @JvmStatic
        fun removePair(index: Int, objArr: Array<Any?>): Array<Any?> {
            // Returns a new array two slots shorter without the pair at index and index + 1. For
            // example, [k0, v0, k1, v1] with index 0 gives [k1, v1]. The index + 2 must not exceed
            // the size.
            val objArr2 = arrayOfNulls<Any>(objArr.size - 2)
            objArr.copyInto(objArr2, endIndex = index)
            objArr.copyInto(objArr2, index, index + 2, objArr.size)
            return objArr2
        }

        @JvmStatic
        fun wrapSetWithComparator(set: Set<*>, filter: ElementFilter): FilteredSetView {
            // An already filtered set is not nested. Instead, a new view is built over its source
            // that requires both the old condition and the new filter. Sorted inputs keep a sorted
            // view.
            if (set is SortedSet<*>) {
                if (set is FilteredSetView) {
                    val condition: ElementFilter = set.condition
                    val asList = Arrays.asList(condition, filter)
                    return FilteredSortedSetView(set.source as SortedSet<*>, AllOfFilter(asList))
                }
                return FilteredSortedSetView(set, filter)
            } else if (set is FilteredSetView) {
                val condition2: ElementFilter = set.condition
                val asList2 = Arrays.asList(condition2, filter)
                return FilteredSetView(set.source as Set<*>, AllOfFilter(asList2))
            } else {
                return FilteredSetView(Objects.requireNonNull(set), filter)
            }
        }

        @JvmStatic
        fun closeQuietly(stream: CloseableStream?) {
            // A null stream is ignored and an IOException from close is dropped; any other
            // exception still propagates.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun setClickAction(view: View, func: ResultCallback) {
            view.setOnClickListener(ClickHandler(view, func, 6.toByte()))
        }

        @JvmStatic
        fun setEquals(set: Set<*>, `object`: Any?): Boolean {
            // Follows the Set.equals contract: equal sizes and containment of every element of the
            // other set. A NullPointerException or ClassCastException from containsAll counts as
            // not equal.
            return if (set === `object`) {
                true
            } else if (`object` !is Set<*>) {
                false
            } else {
                val set2: Set<*> = `object`
                try {
                    set.size == set2.size && set.containsAll(set2)
                } catch (unused: NullPointerException) {
                    false
                } catch (unused2: ClassCastException) {
                    false
                }
            }
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            // Sums the element hash codes with null counted as 0, as Set.hashCode requires; the
            // Int sum wraps silently on overflow.
            var elementHash = 0
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val objCur: Any? = iterator.next()
                elementHash += objCur?.hashCode() ?: 0
            }
            return elementHash
        }

        @JvmStatic
        fun setOptionalInteger(
            mediaFormat: MediaFormat,
            key: String,
            value: Int
        ) {
            // A value of -1 is not written, so the key keeps whatever the format already held.
            if (value != -1) {
                mediaFormat.setInteger(key, value)
            }
        }

        @JvmStatic
        fun lenientFormat(
            format: String,
            vararg args: Any?
        ): String {
            // The capacity reserves 16 characters per argument beyond the template's length.
            var builder: StringBuilder =
                StringBuilder(format.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart: Int = format.indexOf("", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(format, templateStart, placeholderStart)
                builder.append(lenientToString(args[i]))
                templateStart = placeholderStart + 2
                i++
            }
            // Whatever follows the last substitution is appended once, after the loop.
            builder.append(format, templateStart, format.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(lenientToString(args[i++]))
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(lenientToString(args[i++]))
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(o: Any?): String {
            // Never lets an Exception from toString escape; instead it logs a warning and returns
            // a marker with the class name, identity hash and exception class. An Error still
            // propagates, and null becomes the text null.
            return if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString()
                    var objectToString: String =
                        o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        @JvmStatic
        fun newCachedFactory(source: ParserSource): JsonConfigParser {
            // Each call returns a new JsonConfigParser over the given source.
            return JsonConfigParser(source)
        }
    }
}
