package unnamed.th

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.channels.awaitClose
import unnamed.TypedHolder

/*
 * Parts of unnamed.TypedHolder (an R8-merged holder whose `type` picks the role) that the tree holds
 * under no name, or under names that mean other classes in package unnamed. TypedHolder.kt imports
 * each of them. R8-named ones keep their first-commit names.
 */

// ---- Page indicator drawing (types 1 and the shape-owner kind) ----

/** Draws one indicator item: a round rect of the spec's size centred on (x, y). */
interface ShapeDrawer {
    fun drawBubble(canvas: Canvas, x: Float, y: Float, spec: ShapeSpec, color: Int, strokeWidth: Float, strokeColor: Int)
}

/** Draws the indicator's background shape into a rect. */
interface ShapeBackgroundDrawer {
    fun drawBackground(canvas: Canvas, rect: RectF)
}

/** An indicator item's shape. */
interface ShapeSpec

class RoundRectShape(@JvmField val width: Float, @JvmField val height: Float, @JvmField val cornerRadius: Float) : ShapeSpec

/** An indicator style: its fill colour. */
interface ShapeStyle {
    fun getFillColor(): Int
}

class RoundRectStyle(
    private val fillColor: Int,
    @JvmField val shape: RoundRectShape,
    @JvmField val strokeWidth: Float,
    @JvmField val strokeColor: Int
) : ShapeStyle {
    override fun getFillColor(): Int = fillColor
}

/** Owns the indicator style the background drawer paints. */
interface ShapeOwner {
    val style: ShapeStyle
}

// ---- The ads SDK's media-source event forwarding (its bundled player's composite source, R8 names) ----

/** A media period id: uid (a), window sequence number (d); b() copies it with another uid. */
class stg(@JvmField val a: Any?, @JvmField val d: Long) {
    fun b(newPeriodUid: Any?): stg = stg(newPeriodUid, d)
}

/** A load's event info. */
class ffi

/** A load's media data. */
class wd9

/** The events of a media source by R8 name: started (q), completed (x), canceled (u), error (t), upstream discarded (B), format changed (z). */
interface x9i {
    fun q(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9)

    fun u(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9)

    fun x(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9)

    fun t(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9, error: IOException, wasCanceled: Boolean)

    fun z(windowIndex: Int, periodId: stg?, loadData: wd9)

    fun B(windowIndex: Int, periodId: stg?, loadData: wd9)
}

/** The media-source event dispatcher of one window/period: forwards each event to its listeners (c). */
class d1h(@JvmField val c: java.util.concurrent.CopyOnWriteArrayList<x9i>, @JvmField val a: Int, @JvmField val b: stg?, @JvmField val offsetMs: Long) {
    fun c(loadEvent: ffi, loadData: wd9) = c.forEach { it.q(a, b, loadEvent, loadData) }

    fun f(loadEvent: ffi, loadData: wd9) = c.forEach { it.x(a, b, loadEvent, loadData) }

    fun g(loadEvent: ffi, loadData: wd9) = c.forEach { it.u(a, b, loadEvent, loadData) }

    fun d(loadEvent: ffi, loadData: wd9, error: IOException, wasCanceled: Boolean) =
        c.forEach { it.t(a, b, loadEvent, loadData, error, wasCanceled) }

    fun e(loadData: wd9) = c.forEach { it.z(a, b, loadData) }

    fun b(loadData: wd9) = c.forEach { it.B(a, b, loadData) }
}

/** The DRM session event dispatcher of one window/period. */
class r7i(@JvmField val c: java.util.concurrent.CopyOnWriteArrayList<Any>, @JvmField val a: Int, @JvmField val b: stg?)

/** A composite media source: its own event dispatchers. */
open class ve9(@JvmField val i: d1h, @JvmField val j: r7i)

/** A child source of a composite source: its uid (b), its period ids (c) and its window index offset (d). */
class tch(@JvmField val b: Any?, @JvmField val c: ArrayList<stg>, @JvmField val d: Int)

object v7h {
    /** Null-safe equality (the player's Util.areEqual). */
    @JvmStatic
    fun o(a: Any?, b: Any?): Boolean = a == b
}

// ---- Material snackbar manager's parts (R8 names; the library keeps them package-private) ----

/** A snackbar's manager callback: a is the snackbar the show/dismiss messages carry. */
class yv0(@JvmField val a: Any?)

/** A snackbar record: its callback (a), duration (b) and paused flag (c). */
class w2d(callback: yv0, @JvmField var b: Int) {
    @JvmField val a: WeakReference<yv0> = WeakReference(callback)
    @JvmField var c: Boolean = false
}

object dw0 {
    /** The snackbars' main-thread handler. */
    @JvmField
    val B: Handler = Handler(Looper.getMainLooper())
}

// ---- ViewPager2's page accessibility actions (R8 names) ----

/** ViewCompat's accessibility action calls by R8 name. */
object evf {
    @JvmStatic
    fun n(view: View, actionId: Int) = ViewCompat.removeAccessibilityAction(view, actionId)

    /** removeAccessibilityAction already notifies the state change. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun k(view: View, changeTypes: Int) {
    }

    @JvmStatic
    fun o(view: View, action: AccessibilityNodeInfoCompat.AccessibilityActionCompat, label: CharSequence?, command: AccessibilityViewCommand?) =
        ViewCompat.replaceAccessibilityAction(view, action, label, command)

    /** The child view with the id; throws when there is none (requireViewById). */
    @JvmStatic
    fun p(view: View, id: Int): View = ViewCompat.requireViewById(view, id)

    @JvmStatic
    fun s(view: View, isHeading: Boolean) = ViewCompat.setAccessibilityHeading(view, isHeading)

    @JvmStatic
    fun r(view: View, delegate: androidx.core.view.AccessibilityDelegateCompat?) = ViewCompat.setAccessibilityDelegate(view, delegate)
}

/** The page-forward command of the holder's pager (type 9; type 5 keeps one as its command). */
class hhc(@JvmField val holder: Any?) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = scroll(holder, 1)
}

/** The page-back command of the holder's pager. */
class lnd(@JvmField val holder: Any?) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = scroll(holder, -1)
}

private fun scroll(holder: Any?, step: Int): Boolean {
    val pager = (holder as? TypedHolder)?.quaternary as? ViewPager2 ?: return false
    if (pager.isUserInputEnabled) {
        pager.setCurrentItem(pager.currentItem + step, true)
    }
    return true
}

/** The action mode wrapper appcompat hands the framework callback; b is the wrapped mode. */
class zpd(context: Context, @JvmField val b: androidx.appcompat.view.ActionMode) :
    androidx.appcompat.view.SupportActionModeWrapper(context, b)

// ---- SDK configuration request (type 17) ----

/** The SDK configuration the config request delivers. */
class SdkConfiguration

/** Where the loaded configuration is kept for the drawing side (DrawingUtils.getInstance(context)). */
object DrawingUtils {
    private val holder = ConfigHolder()

    fun getInstance(context: Context): ConfigHolder = holder

    class ConfigHolder {
        @Volatile
        @JvmField
        var configuration: SdkConfiguration? = null

        fun setConfiguration(configuration: SdkConfiguration) {
            this.configuration = configuration
        }
    }
}

/** A subscriber to the configuration: its tracking settings and integration. */
class ConfigSubscriber(@JvmField val trackingSettings: TrackingSettings, @JvmField val integration: Integration) {
    class TrackingSettings(@JvmField val policy: Any?)

    class Integration(@JvmField val target: Target)

    interface Target {
        fun isAvailable(): Boolean
    }
}

/** A pending configuration request: the continuation waiting for its outcome. */
class PendingRequest(@JvmField val continuation: CancellableContinuation<Any?>)

/** The configuration request's outcomes. */
class ConfigResult(@JvmField val configuration: SdkConfiguration, @JvmField val source: Int)

class ConfigFailure(@JvmField val error: unnamed.ConfigError)

// ---- Small holders of the other types ----

/** The media view binder of an ad unit (type 26): the unit info the event params read. */
class MediaViewBinder(@JvmField val adUnitInfo: unnamed.AdUnitInfo)

/** The snackbar manager's handler callback (type 3): a timeout message (0) dismisses its record with event 2 (timeout). */
class v2d(@JvmField val holder: TypedHolder, @JvmField val kind: Byte) : Handler.Callback {
    override fun handleMessage(message: android.os.Message): Boolean {
        if (message.what != 0) return false
        val record = message.obj as w2d
        synchronized(holder.primary as Any) {
            if (holder.tertiary === record || holder.quaternary === record) {
                holder.cancelRecord(record, 2)
            }
        }
        return true
    }
}

/** Type 7's third slot (built with null). */
class ty8(@JvmField val value: Any?)

/** Parses one element of an XML ad document by kind (12: a Tracking element: its event attribute and URL text). */
class ElementParser(@JvmField val kind: Byte) : unnamed.XmlElementParser {
    override fun parse(parser: org.xmlpull.v1.XmlPullParser, context: unnamed.XmlParseContext?): Any? {
        val event = parser.getAttributeValue(null, "event")
        val url = parser.nextText()?.trim()
        return if (url.isNullOrEmpty()) null else (event to url)
    }
}

/** Tracks reloads of a command (type 5). */
class ReloadTracker

/** The loader's source: its scope (type 11). */
interface LoaderSource {
    val scope: kotlinx.coroutines.CoroutineScope
}

interface ModelMapper

interface InputSource

interface EventSink

/** Type 18's queue: the entry index its PopulateTask runs load on (ResourceHolder3.loadBitmaps passes it). */
typealias LoadQueue = unnamed.EntryIndex

/** Type 18's listener: told the loaded bitmaps once the counter reaches 0 (ResourceHolder3.loadBitmaps). */
typealias LoadListener = unnamed.ImageLoadListener

/** Type 18's last argument, not kept (ResourceHolder3.loadBitmaps passes a new AudioCapabilities(0)). */
typealias LoadToken = unnamed.AudioCapabilities

interface SpanProvider

interface SpanCalculator

/** A selection table: its size (type 16). */
interface SelectionTable {
    val size: Int
}

/** The state holder of a capability (type 12). */
class StateHolder(@JvmField val kind: Byte)

/** kotlinx flow builders by R8 name. */
object sgf {
    /** MutableSharedFlow(replay, extraBufferCapacity, overflow by ordinal) (GUESS of the R8 argument order). */
    fun f(replay: Int, extraBufferCapacity: Int, overflow: Int): kotlinx.coroutines.flow.MutableSharedFlow<Any?> =
        kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow.values()[overflow])
}

object sv2 {
    fun e(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>): kotlinx.coroutines.flow.SharedFlow<Any?> = flow

    /** The read-only view of a state flow (asStateFlow). */
    fun f(flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>): kotlinx.coroutines.flow.StateFlow<Any?> = flow.asStateFlow()
}

object d83 {
    fun b(initial: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(initial)
}

object q26 {
    /** The capability's initial state (none known). */
    @JvmField
    val a: Any? = null
}

object StyleBase {
    /** Launches the block in the scope under a coroutine name. */
    fun launchNamed(scope: kotlinx.coroutines.CoroutineScope, name: String, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        scope.launch(kotlinx.coroutines.CoroutineName(name), block = block)
}

/** The capability's lifecycle-state observation (type 12); its body is not in the tree: the stand-in observes nothing (GUESS). */
@Suppress("UNUSED_PARAMETER")
fun LifecycleObserveTask(kind: Byte, completion: Any?, holder: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {}

/**
 * The background-data restriction watch (type 6): the current restriction, then each change the
 * system broadcasts (ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED), until the flow closes.
 */
@Suppress("UNUSED_PARAMETER")
fun RestrictionWatchTask(kind: Byte, completion: Any?, holder: TypedHolder):
    suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit = {
    val context = holder.primary as Context
    trySend(holder.getBackgroundDataRestriction())
    val receiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(c: Context, intent: android.content.Intent) {
            trySend(holder.getBackgroundDataRestriction())
        }
    }
    context.registerReceiver(receiver, android.content.IntentFilter(android.net.ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED))
    awaitClose { context.unregisterReceiver(receiver) }
}

object pv8 {
    fun k(block: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.callbackFlow(block)
}

object s7c {
    /** buffer(capacity) (the last argument is R8's default mask). */
    @Suppress("UNUSED_PARAMETER")
    fun g(flow: kotlinx.coroutines.flow.Flow<Any?>, capacity: Int, mask: Int): kotlinx.coroutines.flow.Flow<Any?> =
        flow.buffer(capacity)
}

/** The SDK query encoding rules: the keys whose values keep ':' unescaped (none known; GUESS). */
class QueryEncodingRules {
    @JvmField
    val colonAllowedKeys: Set<String> = emptySet()
}

/** Type 20's query string, built on first use from the encoded parameters (tertiary): k=v joined by '&'. */
class WebViewAdapterSource(@JvmField val holder: TypedHolder, @JvmField val kind: Byte) : () -> String {
    override fun invoke(): String =
        (holder.tertiary as Map<*, *>).entries.joinToString("&") { "${it.key}=${it.value}" }
}

// ---- Event params of an ad unit (type 26) ----

/** RequestHelper's map-writing calls as TypedHolder names them (value first, key second). */
fun unnamed.RequestHelper.putValue(value: Any?, key: String) = putOrUndefined(value, key)

fun unnamed.RequestHelper.putNullable(value: Any?, key: String) = putIfNotNull(value, key)

var unnamed.RequestHelper.extras: Any?
    get() = secondaryValue
    set(value) {
        secondaryValue = value
    }

val unnamed.RequestHelper.params: Any? get() = primaryValue

/** Extra report params of an ad unit. */
interface ReportParamsProvider {
    fun getParams(): Map<String, Any?>
}

object ReportParamsMerger {
    /** The provider's params join the event params (the provider wins on a shared key). */
    fun merge(params: unnamed.RequestHelper, extra: Map<String, Any?>): unnamed.RequestHelper {
        @Suppress("UNCHECKED_CAST")
        (params.primaryValue as MutableMap<Any?, Any?>).putAll(extra)
        return params
    }
}

// ---- Bidding (loadBidding) ----

/** The bidding configuration of the SDK: its units and timeout. */
class BiddingConfig(@JvmField val units: List<BiddingUnit>?, @JvmField val timeoutMillis: Long)

class BiddingUnit(@JvmField val unitId: String?, @JvmField val networks: List<Any?>)

/** Holds the loaded SDK state with its bidding configuration (null when none). */
class BiddingConfigProvider(@JvmField val state: State) {
    class State(@JvmField val biddingConfig: BiddingConfig?)
}

class BiddingRequestData(@JvmField val timeoutMillis: Long, @JvmField val unitId: String?, @JvmField val networks: List<Any?>)

/** Where bidding reports go. */
interface ReportTarget

/** Collects the bidding data of the networks. */
interface BiddingDataCollector

/** The collected bidding data, sent as JSON. */
class BiddingPayload(@JvmField val networks: List<String>) {
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<BiddingPayload> = Serializer
    }

    private object Serializer : kotlinx.serialization.KSerializer<BiddingPayload> {
        private val delegate = kotlinx.serialization.builtins.ListSerializer(String.serializer())

        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = delegate.descriptor

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BiddingPayload) =
            delegate.serialize(encoder, value.networks)

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BiddingPayload =
            BiddingPayload(delegate.deserialize(decoder))
    }
}

/** Collects the networks' bidding data; the stand-in SDK has no bidding networks: an empty payload. */
@Suppress("UNUSED_PARAMETER")
fun CollectBiddingDataTask(
    timeoutMillis: Long, context: Context, adTypeInfo: Any?, target: ReportTarget, collector: BiddingDataCollector,
    networks: List<Any?>, completion: Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { BiddingPayload(emptyList()) }

// ---- Redirects (openRedirect) ----

/** A redirect: the deeplinks to try, the fallback URL and its tracking. */
class RedirectRequest(@JvmField val targets: List<Any?>, @JvmField val fallbackUrl: String?, @JvmField val tracking: Any?)

/** The deeplink a redirect opened. */
typealias RedirectResult = unnamed.adsdk.DeeplinkAction

/** AdController's deeplink opener under the name openRedirect calls it by. */
suspend fun unnamed.AdController.load(context: Context, targets: List<Any?>): Any? = processItemsSequentially(context, targets)

class MainPoster(@JvmField val handler: Handler)

/** What a return to the app re-arms: the session components. */
class ReturnHandler(@JvmField val mainPoster: MainPoster, @JvmField val controller: Controller) {
    class Controller(@JvmField val components: Any?)
}

/** Posted to the main thread when the user returns from a redirect; the stand-in has nothing to resume. */
class PosterTask(@JvmField val poster: MainPoster, @JvmField val kind: Byte) : Runnable {
    override fun run() {
    }
}

class SessionComponents(
    @JvmField val dispatcher: Any?,
    @JvmField val notifier: Any?,
    @JvmField val context: Any?,
    @JvmField val session: Any?,
    @JvmField val counter: Any?
)

enum class AppEvent { RETURN_TO_APP }

interface AppEventDispatcher {
    fun dispatch(event: AppEvent, components: SessionComponents)
}

interface SessionInfo

interface VisibilityNotifier {
    fun detach(context: Context, session: SessionInfo)

    fun attach(context: Context, session: SessionInfo)
}

/** A failed redirect's report value. */
object RedirectFailure {
    @JvmField
    val value: String = "failure"
}

/** The fallback URL of a failed redirect; the stand-in opens no URLs (no outside host). */
@Suppress("UNUSED_PARAMETER")
fun unnamed.RequestHelper.process(url: String?) {
}

// ---- SDK integration checks (collectErrors): the stand-in SDK finds no integration issues (GUESS) ----

fun unnamed.ViewHelper.validate() {
}

object ActivityInfoValidator {
    @Suppress("UNUSED_PARAMETER")
    fun validate(info: android.content.pm.ActivityInfo) {
    }
}

object ManifestEntries {
    @Suppress("UNUSED_PARAMETER")
    fun check(context: Context) {
    }
}

// ---- Loads (loadUri, awaitLoad) ----

/** A URI load task; the stand-in SDK loads nothing (no outside host). */
@Suppress("UNUSED_PARAMETER")
fun UriLoadTask(holder: TypedHolder, uri: android.net.Uri, list: List<*>, kind: Byte): suspend () -> Result<Any?> =
    { Result.failure(IllegalStateException("no content for $uri")) }

object yv2 {
    suspend fun a0(task: suspend () -> Result<Any?>): Result<Any?> = task()
}

/** The loader's launched work (type 11); its body is not in the tree: it completes at once (GUESS). */
@Suppress("UNUSED_PARAMETER")
fun LoaderTask(kind: Byte, completion: Any?, source: LoaderSource): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {}

object Outcomes {
    fun completed(): Any = Unit
}
