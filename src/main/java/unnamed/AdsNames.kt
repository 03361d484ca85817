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

// media3's timestamp search result, as the Java readers name it (SeekResult).
typealias SearchResult = SeekResult

/** Builds the ad controller of a request (AdComponent's default kinds). */
interface ControllerFactory {
    fun create(params: ControllerParams): Any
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

    /** consume: one section's bytes (position to limit) as one sample. */
    fun send(data: ParsableBytes)
}

/** The section bytes the reader consumes: the tree's ParsableByteArray copy. */
typealias ParsableBytes = CssStream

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


// AdController3.loadAds: a bidding load answers the empty marker or a ResultMarker.
typealias LoadResult = Any

// AdController3 reads the SDK helper's slot as `delegate` (NativeAdHelper keeps it in target).
val NativeAdHelper.delegate: Any? get() = target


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


// AdController kind 5/6 (PassthroughSectionPayloadReader) runs on the tree's extractor copies: its format is
// FormatInfo (built from FormatBuilder), its track the tree's TrackOutput.
typealias MediaFormat = FormatInfo

fun TrackOutput.format(format: FormatInfo) = setFormat(format)

/** length bytes of data (from its position) as sample data. */
fun TrackOutput.sampleData(length: Int, data: CssStream) = writeSampleData(data, length, 0)

fun TrackOutput.sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: androidx.media3.extractor.TrackOutput.CryptoData?) =
    writeSampleMetadata(timeUs, flags, size, offset, cryptoData)

// AdController's report params (EventParams = RequestHelper: the map in primaryValue, extras in secondaryValue).
val RequestHelper.map: Any? get() = primaryValue
val RequestHelper.extra: Any? get() = secondaryValue

/** Joins the base report params and an event's extra params (the extra wins on a shared key). */
object ParamsMerger {
    fun merge(params: ReportParams, extra: RequestHelper): RequestHelper {
        val values = LinkedHashMap<Any?, Any?>(params.map)
        (extra.primaryValue as? Map<*, *>)?.let { values.putAll(it) }
        val merged = RequestHelper(values, null)
        merged.secondaryValue = extra.secondaryValue
        return merged
    }
}

// AdController.parseDivKitDesign: the parsed card, its tag and expression values as DivKitDesign takes them.
typealias DivDataModel = DivDataKind
typealias DivDataTag = TextValue
typealias ExpressionsRuntime2 = MapArguments
/** AdController.parseDivKitDesign's design: the SDK's parsed ad design (NativeAdJsonParser passes an AdDesign). */
typealias DesignData = AdDesign
