@file:JvmName("AdsNames")

package unnamed

import android.view.View
import android.view.ViewGroup
import org.xmlpull.v1.XmlPullParser

// Faces of the ads SDK's merged holder (NativeAdHolder) whose R8 names in the first commit stand
// for other classes of the tree (ViewAttachListener, XmlElementParser, ViewBinder): the members
// here are the ones NativeAdHolder overrides.

/** A view attaching to an ad's content and detaching from it. */
interface AdViewAttacher {
    fun attachToView(viewGroup: ViewGroup)

    fun detach()
}

/** Parses a VAST Verification element (vendor, JavaScriptResource, VerificationParameters, TrackingEvents). */
interface VerificationXmlParser {
    fun parseVerification(xmlPullParser: XmlPullParser, parseListener: ParseListener): VerificationRequest?
}

/** Prepares an ad for a view off the main thread; the result is a BindResult. */
interface SuspendAdBinder {
    suspend fun bind(view: View, layout: BindParams): Any?
}

// AdComponent kind 6 (context, upstream factory) is media3's DefaultDataSource.Factory: the video
// player hands it to the cache data source factory as its upstream (VideoPlayerAdapter).
typealias SdkServiceProvider = androidx.media3.datasource.DataSource.Factory
// media3's timestamp search result, as the Java readers name it (SeekResult).
typealias SearchResult = SeekResult
typealias SdkService = androidx.media3.datasource.DataSource
typealias ContextSdkService = androidx.media3.datasource.DefaultDataSource

// AdComponent kinds 9 and others remove a pending listener when the task completes: Play services'
// OnCompleteListener.
typealias TaskCompletionListener = com.google.android.gms.tasks.OnCompleteListener<Any?>

/** Builds the ad controller of a request (AdComponent's default kinds). */
interface ControllerFactory {
    fun create(params: ControllerParams): AdController
}

// AdController kind 5 is media3's PassthroughSectionPayloadReader (init(adjuster, output,
// idGenerator) as handleFrame, consume as send): the tree's copies of its helpers.
typealias TimeAdjuster = TimestampAdjuster
typealias TrackIdGenerator = CaptionTrackInfo
typealias TrackOutputFactory = ExtractorOutput

/** media3 TimestampAdjuster's raw (unadjusted) last timestamp. */
val TimestampAdjuster.lastRawTimestampUs: Long
    get() = lastUnadjustedTimestampUs

/** media3 TimestampAdjuster.getTimestampOffsetUs. */
val TimestampAdjuster.offsetUs: Long
    get() = timestampOffsetUs

fun TimestampAdjuster.firstSampleTimestampUs(): Long = getFirstSampleTimestampUs()

/** Kotlin can't call the static ThreadGuard.check through an instance, as NativeAdHolder's dispatch does. */
fun ThreadGuard.check() = ThreadGuard.check()

// MediaLoader kind 11 is media3's PsBinarySearchSeeker.PsScrSeeker: its SCR adjuster is the
// TimestampAdjuster, adjust = adjustTsTimestamp (toAdjustedTime here).
typealias ClockAdjuster = TimestampAdjuster

fun TimestampAdjuster.adjust(pts90Khz: Long): Long = toAdjustedTime(pts90Khz)

// AdController's faces (its first-commit supertype names with no class of their own): members as
// AdController overrides them. SectionReader's consume (send(ParsableBytes)) waits on ParsableBytes.
interface SectionReader {
    fun handleFrame(adjuster: TimeAdjuster, output: TrackOutputFactory, idGenerator: TrackIdGenerator)
}

/** Binds one native ad asset: its click listener in the binding, its view tag. */
interface AssetBinder {
    fun onBindItem(item: NativeAsset, bindingContext: BindingContext)

    fun onBindView(view: View, item: NativeAsset)
}

/** Binds a preloaded ad into an ad view and unbinds it. */
interface AdViewBinder {
    fun bindView(group: ViewGroup)

    fun unbind()
}

interface TaskCompleteListener {
    fun onComplete(task: com.google.android.gms.tasks.Task<*>)
}

/** AdController builds its report event under this name (AdEvent elsewhere: name, params, meta). */
typealias ReportEvent = AdEvent

/** AdController's face for report events (FC EventListener is the translator's onEvent()). */
interface AdActionListener {
    fun onAction(event: AdEvent)
}

// TypedHolder.getBackgroundDataRestriction's states (ConnectivityManager.getRestrictBackgroundStatus 1/2/3, else undetermined).
object RestrictionUndetermined : BackgroundRestriction
object RestrictionDisabled : BackgroundRestriction
object RestrictionWhitelisted : BackgroundRestriction
object RestrictionEnabled : BackgroundRestriction

/** The SDK configuration request's outcome (TypedHolder kind of the config loader). */
interface ConfigResultCallback {
    fun onResult(result: Any?)

    fun onFailure(error: ConfigError)
}

/** Told when the queued SDK configuration request starts. */
interface ConfigRequestListener {
    fun refresh()
}

// NativeAdHolder's media events (OM SDK MediaEvents) act on their ad session directly: the same object.
typealias MediaEventTracker = AdSession

// MediaLoader kind 11's seeker reads through the tree's ExtractorInput (media3 ExtractorInput copy).
typealias MediaInput = ExtractorInput

/** media3 TimestampSeeker: searchForTimestamp as seekToTimestamp, onSeekFinished as release (MediaLoader kind 11). */
interface TimestampSearch {
    fun seekToTimestamp(input: MediaInput, targetTimestamp: Long): SearchResult

    fun release()
}

// MediaLoader's byte cursor is the tree's ParsableByteArray copy, CssStream (data/position/limit,
// reset, setPosition); its SCR read is ExtractorState.readScrValue (media3 PsDurationReader).
typealias ByteCursor = CssStream

object ScrReader {
    @JvmStatic
    fun readScr(buffer: CssStream): Long = ExtractorState.readScrValue(buffer)
}

// NativeAdHolder.prepareAsync: the SDK binder prepares an ad from the bind params. The stand-in SDK serves no ads: an empty PreparedAd.
@Suppress("UNUSED_PARAMETER")
suspend fun TypedHolder.processBundle(context: android.content.Context, bundle: Bundle): PreparedAd = PreparedAd()

// AdController3.loadAds: a bidding load answers the empty marker or a ResultMarker.
typealias LoadResult = Any

// AdController3 reads the SDK helper's slot as `delegate` (NativeAdHelper keeps it in target), and the holder's player.
val NativeAdHelper.delegate: Any? get() = target
val NativeAdHolder.player: Any? get() = delegate

// AdController3.loadAds: a loaded bidding value as the SDK's serializable result (null when it is none).
@Suppress("UNUSED_PARAMETER")
fun NativeAdHolder.toResult(value: Any?, extra: Any?): java.io.Serializable? = value as? java.io.Serializable

// AdController3.onTaskComplete: R8's names of Play services' Task.isSuccessful / getResult.
fun <T> com.google.android.gms.tasks.Task<T>.g(): Boolean = isSuccessful
fun <T> com.google.android.gms.tasks.Task<T>.e(): T? = result

// AdController3.resolveId: the version a parameter needs; the stand-in SDK needs none (0).
fun Param.requiredVersion(): Int = 0

// AdController3.parseMediaFiles: an InteractiveCreativeFile element; the stand-in SDK runs no interactive creatives: skipped, null.
@Suppress("UNUSED_PARAMETER")
fun CreativeUtils.parseInteractiveCreativeFile(parser: org.xmlpull.v1.XmlPullParser): Any? {
    ParserUtils.skip(parser)
    return null
}

// AdController3.createComponents reads the SDK resources' one slot as its event listener holder.
val ResourceHolder3.listenerHolder: Any? get() = value

// FontDownloader.loadWithTimeout: the ads font download. The stand-in SDK downloads no fonts (no outside host): no file.
suspend fun FontDownloader.loadFont(): java.io.File? = null
