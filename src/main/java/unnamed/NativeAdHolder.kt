/*
 * Wraps one delegate object, chosen by whichever constructor builds the instance, and serves
 * several native-ad jobs through it. These jobs are parsing asset, action and design JSON and
 * Verification XML, loading cached typefaces, turning ad data into ordered ad items with chosen
 * media files, posting loader callbacks to a handler, reporting device output state, creating and
 * releasing sessions, publishing media volume and start events, and fanning out progress to
 * observers. Every method casts delegate to the one type it needs, so it works only on an instance
 * built with the matching constructor or given that object directly. A delegate of the wrong type
 * makes the cast fail.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.viewpager2.widget.ViewPager2
import unnamed.adsdk.CallbackDispatcher
import unnamed.adsdk.DispatchTask
import unnamed.adsdk.PaddingInsetsListener
import unnamed.adsdk.ScaledItem

class NativeAdHolder : JsonAssetParser, AdViewAttacher, VerificationXmlParser, NativeAdLoadListener, SuspendAdBinder {

    /**
     * Set exactly once by each constructor and never reassigned. Its runtime type depends on the
     * constructor: for example, a ViewPager2 becomes a WeakReference, and a List<Asset> becomes a
     * name-to-value map.
     */
    @JvmField
    val delegate: Any?

    constructor(context: Context, client: MetricaClient) {
        AdLoaderConfig(AdOptions(25.toByte(), false), AdProvider(17.toByte()))
        delegate = NativeAdManager(context, client)
    }

    constructor(ihb1: TypedHolder4, access: AdViewProvider) {
        // When the holder has no first value, delegate stays null, so detach and attachToView do
        // nothing.
        val content = ihb1.first as AdContent?
        delegate = if (content != null) AdViewHolder(content, access) else null
    }

    constructor(context: Context) {
        // Stores the application context rather than the passed one, so the downloader does not
        // keep a shorter-lived context reachable.
        delegate = FontDownloader(context.applicationContext)
    }

    constructor(context: Context, helper: NativeAdHelper) {
        // The session exists only when the helper's toggle reports enabled. Otherwise delegate is
        // null and releaseSession does nothing.
        val session = if ((helper.target as FeatureToggle).isEnabled(context)) AdSession(context, 5.toByte()) else null
        AudioCapabilities(false)
        delegate = session
    }

    constructor(adConfig: AdConfig, requestOptions: AdRequestOptions) {
        delegate = AdController3(adConfig, requestOptions)
    }

    constructor(value: Any?) {
        // Accepts any object without a check. The cast inside whichever method is called, such as
        // parseAssetValue or sendStart, decides at call time whether it fits.
        delegate = value
    }

    constructor(context: Context, parser: AdParser) {
        val holder = VideoAdMediaSettings(context)
        AudioCapabilities(parser)
        delegate = holder
    }

    constructor(client: MetricaClient) {
        delegate = MediaLoader(client)
    }

    constructor(access: ViewPager2) {
        // Held weakly, so this holder does not keep the pager reachable.
        delegate = WeakReference(access)
    }

    constructor(list: List<Asset>) {
        // Keys are asset names. If two assets share a name, the later one's value wins, e.g.
        // [("a",1),("a",2)] gives {a=2}.
        delegate = list.associateBy({ it.name }, { it.value })
    }

    constructor(access: PreloadCallback, callback: ScaledItem) {
        delegate = access
    }

    override fun detach() {
        // Undoes attachToView by removing the holder from its content's holders and clearing its
        // provider. A null delegate is ignored.
        val holder = delegate as AdViewHolder?
        if (holder != null) {
            holder.content.holders.remove(holder)
            holder.provider = null
        }
    }

    constructor(type: Byte) {
        // Picks the delegate by code. Code 8 builds the observer list that notifyProgress walks,
        // 15 builds the HandlerTask whose payload parseVerification uses, and 21 builds the
        // MultiWrapper that parseAction reads. Any other code takes the registry's object.
        delegate = when (type.toInt()) {
            8 -> CopyOnWriteArrayList<ProgressObserver>()
            15 -> {
                AdProvider(13.toByte())
                AudioCapabilities(false)
                HandlerTask(20.toByte())
            }
            21 -> MultiWrapper(27.toByte())
            else -> AdRegistry.shared.create()
        }
    }

    @Throws(IOException::class, AdParseException::class)
    override fun parseAssetValue(json: JSONObject): Any? {
        val name = json.optString("name")
        // org.json's optString yields "" for a missing key and the text "null" for a JSON null, so
        // all three checks are needed to reject an absent name.
        if (name != null && name.length != 0 && name != "null") {
            val value = json.optString("value")
            if (value != null && value.length != 0 && value != "null") {
                // Only the review count is reformatted. Every other asset value is returned as the
                // raw text.
                if ("review_count" == name) {
                    val helper = delegate as NativeAdHelper
                    try {
                        // Digits are grouped by the helper's formatter after dropping whitespace
                        val count = value.filterNot { it.isWhitespace() }.toLong()
                        // Worked example: "1 234" loses its space, becomes 1234, and is then
                        // written with the helper's DecimalFormat pattern; a grouping pattern such
                        // as "#,###" gives "1,234".
                        return (helper.target as DecimalFormat).format(count)
                    } catch (e: NumberFormatException) {
                        String.format("Could not parse review count value. Review Count value is %s", value)
                        // A count that is not a whole number, like "12k", or that overflows Long
                        // raises NumberFormatException. That becomes AdParseException, whereas a
                        // missing name or value only logs and returns null.
                        throw AdParseException("Native Ad json has not required attributes")
                    }
                }
                return value
            }
            AdLog.error("Native Ad json has not required attributes")
            return null
        }
        AdLog.error("Native Ad json has not required attributes")
        return null
    }

    /** A native ad's "design" object as the SDK's parsed design (NativeAdJsonParser; key names GUESS: type, id, content). */
    fun parseCreative(json: JSONObject): AdDesign {
        val design = AdDesign()
        // optString turns each missing key into an empty string, so none of the three design
        // fields is left null here.
        design.type = json.optString("type")
        design.id = json.optString("id")
        design.content = json.optString("content")
        return design
    }

    fun loadTypeface(key: FontType): Typeface? {
        // Shared cache keyed by FontType. Only successful loads are stored, so a missing or broken
        // font is looked up again on the next call.
        val cache = ConcurrentRegistry.typefaces
        val cachedFont = cache[key]
        if (cachedFont != null) {
            return cachedFont
        }
        val downloader = delegate as FontDownloader
        var result: Typeface? = null
        // A missing font file and any exception while locating or decoding it both give null,
        // which is neither cached nor thrown.
        val loaded = try {
            val file = downloader.getFontFile(key)
            if (file.exists()) {
                Typeface.createFromFile(file)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (loaded != null) {
            cache[key] = loaded
            result = loaded
        }
        return result
    }

    @Throws(JSONException::class, AdParseException::class)
    fun parseAction(json: JSONObject): NativeAction? {
        val type = json.optString("type")
        val target = json.optString("target")
        val layout = json.optString("layout")
        var analytics: LinkedHashMap<String, Any>? = null
        // Type, target and layout must all be non-empty before images or analytics are read. If
        // any one is missing, the whole action is null.
        if (type != null && type.length != 0 && target != null && target.length != 0 && layout != null && layout.length != 0) {
            val array = json.optJSONArray("images")
            // An absent "images" array gives null rather than an empty list. Present entries are
            // parsed in array order by the wrapper's ImageParser, and a non-object entry throws
            // JSONException.
            val images = if (array != null) {
                val wrapper = delegate as MultiWrapper
                (0 until array.length()).mapTo(ArrayList()) { index ->
                    (wrapper.content as ImageParser).parseImage(array.getJSONObject(index))
                }
            } else {
                null
            }
            val parameters = json.optJSONObject("analyticsParameters")
            // Analytics stays null when the object is absent. Otherwise every key is copied into a
            // LinkedHashMap in the iteration order of keys().
            if (parameters != null) {
                val keys = parameters.keys().asSequence()
                analytics = LinkedHashMap()
                for (key in keys) {
                    analytics[key] = parameters.get(key)
                }
            }
            return NativeAction(type, target, layout, images, analytics)
        }
        return null
    }

    override fun attachToView(viewGroup: ViewGroup) {
        val holder = delegate as AdViewHolder?
        if (holder != null) {
            // Registers the holder with its content. detach reverses this, and a null delegate is
            // ignored.
            holder.content.holders.add(holder)
        }
    }

    suspend fun prepareAsync(view: View, bundle: Bundle): Any {
        val context = view.context
        // Requires a TypedHolder delegate. The processed bundle must be a PreparedAd, which is
        // wrapped as a successful BindResult.
        val processed = (delegate as TypedHolder).processBundle(context, bundle)
        return BindResult(true, processed as PreparedAd)
    }

    override suspend fun bind(view: View, layout: BindParams): Any? {
        // bind only forwards to prepareAsync, so layout must actually be a Bundle.
        return prepareAsync(view, layout as Bundle)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseVerification(xmlPullParser: XmlPullParser, parseListener: ParseListener): VerificationRequest? {
        // Event 2 is XmlPullParser.START_TAG, so the parser must be positioned on a Verification
        // start tag or this throws.
        xmlPullParser.require(2, null as String?, "Verification")
        val attributeValue = xmlPullParser.getAttributeValue(null as String?, "vendor")
        var tracking = HashMap<String, MutableList<String>>()
        var resource: VerificationResource? = null
        var str: String? = null
        while (true) {
            // Event 3 is END_TAG. Each child handler consumes its whole element, so the first end
            // tag reached at this level closes Verification. The request is dropped as null when
            // vendor is missing or empty, even if children were parsed.
            if (xmlPullParser.next() == 3) {
                return if (attributeValue?.isEmpty() != false) null else VerificationRequest(attributeValue, resource, str, tracking)
            } else if (xmlPullParser.eventType == 2) {
                val localName = xmlPullParser.name
                when (localName) {
                    "JavaScriptResource" -> {
                        xmlPullParser.require(2, null as String?, "JavaScriptResource")
                        val attributeValue2 = xmlPullParser.getAttributeValue(null as String?, "apiFramework")
                        val attributeValue3 = xmlPullParser.getAttributeValue(null as String?, "browserOptional")
                        val valueOf = if (attributeValue3 != null) java.lang.Boolean.parseBoolean(attributeValue3) else null
                        val text = NativeAdHelper2.readText(xmlPullParser)
                        // The resource is kept only with a non-empty apiFramework, a
                        // browserOptional attribute and non-empty script text. For example, a
                        // missing browserOptional gives null, and a later JavaScriptResource
                        // replaces an earlier one.
                        resource = if (attributeValue2 == null || attributeValue2.isEmpty() || valueOf == null || text.length <= 0) null else VerificationResource(attributeValue2, text, valueOf)
                    }
                    "VerificationParameters" -> {
                        xmlPullParser.require(2, null as String?, "VerificationParameters")
                        var text2: String? = NativeAdHelper2.readText(xmlPullParser)
                        // Empty parameter text is stored as null, so callers see either real text
                        // or nothing.
                        if (text2!!.isEmpty()) {
                            text2 = null
                        }
                        str = text2
                    }
                    "TrackingEvents" -> {
                        val handlerTask = delegate as HandlerTask
                        xmlPullParser.require(2, null as String?, "TrackingEvents")
                        // A fresh map per TrackingEvents block means only the last block's events
                        // survive.
                        tracking = HashMap()
                        while (xmlPullParser.next() != 3) {
                            if (xmlPullParser.eventType == 2) {
                                if ("Tracking" == xmlPullParser.name) {
                                    val event = (handlerTask.payload as TrackingParser).parseTracking(xmlPullParser)
                                    if (event != null) {
                                        val eventName = event.event
                                        val url = event.url
                                        // URLs are grouped by event name in document order, e.g.
                                        // two "start" Tracking tags give start=[url1, url2].
                                        if (!tracking.containsKey(eventName)) {
                                            tracking[eventName] = ArrayList()
                                        }
                                        tracking[eventName]?.add(url)
                                    }
                                } else {
                                    // Children of TrackingEvents other than Tracking are skipped
                                    // whole, so their contents cannot break the loop.
                                    NativeAdHelper2.skipToEndTag(xmlPullParser)
                                }
                            }
                        }
                    }
                    else -> {
                        // Unknown Verification children are skipped with all their descendants.
                        NativeAdHelper2.skipToEndTag(xmlPullParser)
                    }
                }
            }
        }
    }

    override fun setCallback(callback: AdCallback) {
        val loader = delegate as NativeAdLoader
        // setCallback, setAds and setEventListener share one order of steps. Each finishes loading
        // first, then checks the dispatcher's thread guard, then posts a task to the dispatcher's
        // handler, so the listener or ads are delivered on that handler's thread. They differ only
        // in the task built and its code.
        loader.finishLoading()
        val dispatcher = loader.dispatcher
        AdTrace.mark("native")
        (dispatcher.guard as ThreadGuard).check()
        (dispatcher.handler as Handler).post(CallbackTask(dispatcher, callback, 8.toByte()))
    }

    override fun loadAd(adViewCallback: AdViewCallback) {
        val loader: BaseAdLoader = delegate as NativeAdLoader
        // The state is marked loading before the request starts, so it already reads AD_LOADING
        // while loadAd runs.
        loader.state.update(AdLoadState.AD_LOADING)
        loader.loadAd(adViewCallback)
    }

    override fun setAds(ads: ArrayList<*>) {
        val loader = delegate as NativeAdLoader
        loader.finishLoading()
        val dispatcher = loader.dispatcher
        AdTrace.mark("native")
        (dispatcher.guard as ThreadGuard).check()
        (dispatcher.handler as Handler).post(DispatchTask(dispatcher, ads, 1.toByte()))
    }

    fun buildAdItems(list2: List<NativeAdData>, list: PaddingInsetsListener?): ArrayList<NativeAdItem> {
        // Ads carrying a position are ordered; otherwise the original order is kept
        val plus: Iterable<NativeAdData> = if (list2.any { it.position != null }) {
            // Positioned ads come first in the comparator's order, followed by unpositioned ads in
            // their original order. For example, [p=3, none, p=1] gives the positioned pair sorted
            // by the comparator, then the unpositioned ad.
            list2.filter { it.position != null }.sortedWith(SortComparator(15.toByte())) + list2.filter { it.position == null }
        } else {
            list2.toList()
        }
        val managedContainer = delegate as VideoAdMediaSettings
        val descendants = ArrayList<AdEntry>()
        for (root in plus) {
            // Only the first creative is used. An ad with no creatives produces no entry and is
            // dropped.
            val first = root.creatives.firstOrNull()
            val audioAd: AdEntry? = if (first != null) {
                val mediaFiles = first.mediaFiles
                if (first.extensions.isNotEmpty()) {
                    // Creatives with extensions skip media selection and get a placeholder media
                    // file with an empty URI.
                    val secondary = MediaFile("", null, 0, null, null, null, 0, 0, 0, null)
                    AdEntry(root, first, secondary, null, null, null, null, null)
                } else {
                    val settings = managedContainer.second as NativeAdSettings?
                    if (settings != null && settings.directUrlEnabled && root.useDirectUrl) {
                        val cldadUrl = root.directUrl ?: ""
                        val secondary2 = MediaFile(cldadUrl, null, 0, null, null, null, 0, 0, 0, null)
                        AdEntry(root, first, secondary2, null, null, null, null, null)
                    } else {
                        val fIncludeFallbackVideo = managedContainer.first as ScaledItem
                        val withSecondary = list != null && list.loadSecondaryMedia
                        val primary = fIncludeFallbackVideo.selectMediaFile(mediaFiles)
                        // When no primary media file is selected, the pair is null and the ad is
                        // dropped from the result.
                        val pair: MediaFilePair? = if (primary == null) {
                            null
                        } else {
                            val filteredList = if (withSecondary) {
                                // The secondary choice excludes the primary's MIME type. For
                                // example, with a video/mp4 primary, only non-mp4 files compete,
                                // and the result may still be null.
                                val others = mediaFiles.filterTo(ArrayList()) { it.mimeType != primary.mimeType }
                                fIncludeFallbackVideo.selectMediaFile(others)
                            } else {
                                null
                            }
                            MediaFilePair(primary, filteredList)
                        }
                        if (pair != null) {
                            val extras = root.extras
                            val events = extras.first as List<ExtensionEntry>
                            // Social info is created only for a "social_ad_info" extension with a
                            // non-empty value.
                            val socialAdInfo = events.firstOrNull { it.type == "social_ad_info" && it.value.length > 0 }
                            val socialAdInfo2 = if (socialAdInfo?.value != null) SocialAdInfo() else null
                            val payload = AudioCapabilities.extractPayload(extras)
                            val payloadSource = AudioCapabilities.extractPayload(extras)
                            val payloadJson = if (payloadSource != null) JsonUtils.parseOrNull(payloadSource) else null
                            val adTuneElement = events.firstOrNull { it.type == "AdTune" }
                            val adTuneElementData = adTuneElement?.value
                            val jsonObjectAdTune = if (adTuneElementData != null) JsonUtils.parseOrNull(adTuneElementData) else null
                            val adTuneInfo3: AdTuneInfo? = if (jsonObjectAdTune != null) {
                                // "show" counts only when it equals 1. A missing key defaults to
                                // 0, giving false.
                                val showOption = jsonObjectAdTune.optInt("show", 0) == 1
                                val token = jsonObjectAdTune.optString("token")
                                val advertiserInfo = jsonObjectAdTune.optString("advertiserInfo")
                                AdTuneInfo(token, advertiserInfo, showOption)
                            } else {
                                null
                            }
                            AdEntry(root, first, pair.primary, pair.secondary, socialAdInfo2, payload, payloadJson, adTuneInfo3)
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
            if (audioAd != null) {
                descendants.add(audioAd)
            }
        }
        // Second pass: every surviving entry becomes one NativeAdItem, in the same order as the
        // first pass.
        val result = ArrayList<NativeAdItem>(descendants.size)
        for (item in descendants) {
            val ad = item.ad
            val creative = item.creative
            val mainMedia = item.mainMedia
            val adTuneInfo = item.adTuneInfo
            if (adTuneInfo != null) {
                val advertiserInfo = adTuneInfo.advertiserInfo
                val parts = ArrayList<String>()
                val token = adTuneInfo.token
                if (!advertiserInfo.isBlank()) {
                    parts.add(advertiserInfo)
                }
                if (!token.isBlank()) {
                    parts.add("erid: " + token)
                }
                parts.joinToString(" \u00b7 ")
            }
            val mainVideo = VideoSourceRequest(mainMedia.uri, mainMedia.width, mainMedia.height)
            // Each item takes the next value of a shared counter as its id, so items built in one
            // run get consecutive ids.
            val uuid = AdIdGenerator.counter.getAndIncrement().toString()
            val secondaryMedia = item.secondaryMedia
            // The secondary video request exists only when a secondary media file was chosen
            // earlier.
            val secondaryVideo = if (secondaryMedia != null) {
                VideoSourceRequest(secondaryMedia.uri, secondaryMedia.width, secondaryMedia.height)
            } else {
                null
            }
            result.add(NativeAdItem(creative, ad, mainMedia, mainVideo, secondaryVideo, uuid))
        }
        return result
    }

    override fun setEventListener(callback: AdEventListener) {
        val loader = delegate as NativeAdLoader
        loader.finishLoading()
        val dispatcher = loader.dispatcher
        AdTrace.mark("native")
        (dispatcher.guard as ThreadGuard).check()
        (dispatcher.handler as Handler).post(DispatchTask(dispatcher, callback, 0.toByte()))
    }

    fun getDeviceState(adView: View): JSONObject {
        var noOutputDevice = false
        val jsonObject = ViewStateJson.createGeometry(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = DeviceInfo.uiModeManager
        var outputState = 2
        var modeType = 3
        if (uiModeManager != null) {
            // UiModeManager type 1 is UI_MODE_TYPE_NORMAL and 4 is UI_MODE_TYPE_TELEVISION. Normal
            // gives modeType 2, television gives 1, and any other type or a missing manager keeps
            // 3.
            val currentModeType = uiModeManager.currentModeType
            if (currentModeType != 1) {
                if (currentModeType == 4) {
                    modeType = 1
                }
            } else {
                modeType = 2
            }
        }
        // Only television devices report their actual output state
        if (modeType == 1) {
            outputState = OutputDeviceState.current
        }
        // outputState is 1-based, so it is shifted to index the mapping, e.g. the default 2 reads
        // values[1]. Only a mapped value of 1 sets noOutputDevice.
        when (OutputDeviceMapping.values[outputState - 1]) {
            1 -> noOutputDevice = true
            else -> {}
        }
        // A failed put is ignored, and the geometry object is returned without the flag.
        try {
            jsonObject.put("noOutputDevice", noOutputDevice)
        } catch (unused: JSONException) {
        }
        return jsonObject
    }

    fun createSession(request: PreloadRequest): AdSession {
        val koh1 = AdOptions(1.toByte(), false)
        val a = delegate as SdkEnvironment
        val zwh1 = TrackingParser(a)
        val sharedParams = SessionParams.shared
        AdOptions(24.toByte(), false)
        val etb = ScaledItem()
        // The ScaledItem gets its config and request before it is handed to SessionParams, so the
        // session params see a filled item.
        etb.config = a
        etb.request = request
        AdUtility(23.toByte())
        val vp2 = MediaViewBinder(request)
        val mediaViewAttacher = ViewHelper()
        val nativeAdHelper2 = NativeAdHelper2(21.toByte())
        val sessionParams = SessionParams(a, request, etb, vp2, mediaViewAttacher, nativeAdHelper2)
        val provider = AdProvider(16.toByte())
        val rph1 = HandlerTask(request, 12.toByte())
        return AdSession(rph1, zwh1, koh1, sessionParams, provider)
    }

    fun releaseSession() {
        val a = delegate as AdSession?
        if (a != null) {
            // Pending requests are copied and cleared under the session lock. The per-request
            // cleanup then runs outside that lock, holding only the tracker and registry locks.
            val copyOfList = synchronized(a.lock) {
                val pending = (a.pending as ArrayList<ScriptRequest>).toList()
                (a.pending as ArrayList<ScriptRequest>).clear()
                pending
            }
            for (currentStatus in copyOfList) {
                val b = a.tracker as ScriptRequestTracker
                synchronized(b.lock) {
                    val controller = b.registry as AdController3
                    synchronized(controller.primary!!) {
                        (controller.secondary as WeakHashMap<ScriptRequest, *>).remove(currentStatus)
                    }
                    val controller2 = b.registry as AdController3
                    val empty = synchronized(controller2.primary!!) {
                        (controller2.secondary as WeakHashMap<*, *>).isEmpty()
                    }
                    // Once no requests remain registered, queued script requests with this tag are
                    // cancelled. The check runs after every removal, so it fires as soon as the
                    // map becomes empty.
                    if (empty) {
                        ScriptLoader.cancelRequests((b.dispatcher as CallbackDispatcher).context as Context, "om_sdk_js_request_tag")
                    }
                }
            }
        }
    }

    fun sendVolumeChange(volume: Float) {
        val a = delegate as MediaEventTracker
        // Volume must lie in [0, 1]. For example, 1.2 is reported as invalid and nothing is
        // published.
        if (volume < 0.0f || volume > 1.0f) {
            ErrorReporter.report("Invalid Media volume")
            return
        }
        // The session-ended check runs before publishing, after the argument check.
        AppComposeUtils.checkSessionEnded(a)
        val params = JSONObject()
        ViewStateJson.put(params, "mediaPlayerVolume", volume)
        ViewStateJson.put(params, "deviceVolume", DeviceVolumeMonitor.getInstance().volume)
        a.publisher.publish("volumeChange", params)
    }

    fun sendStart(sec: Float, volume: Float) {
        val a = delegate as MediaEventTracker
        // Duration is checked before volume, so with both invalid only the duration error is
        // reported and nothing is published.
        if (sec <= 0.0f) {
            ErrorReporter.report("Invalid Media duration")
        } else if (volume < 0.0f || volume > 1.0f) {
            ErrorReporter.report("Invalid Media volume")
        } else {
            AppComposeUtils.checkSessionEnded(a)
            val params = JSONObject()
            ViewStateJson.put(params, "duration", sec)
            ViewStateJson.put(params, "mediaPlayerVolume", volume)
            ViewStateJson.put(params, "deviceVolume", DeviceVolumeMonitor.getInstance().volume)
            a.publisher.publish("start", params)
        }
    }

    fun notifyProgress(duration: Long, position: Long, state: Int) {
        // CopyOnWriteArrayList iterates over a snapshot, so observers added or removed during the
        // loop do not disturb it. Released observers are skipped, and each of the others gets its
        // task posted to its own handler.
        for (observer in delegate as CopyOnWriteArrayList<ProgressObserver>) {
            if (!observer.isReleased) {
                observer.handler.post(PendingTask(observer, state, duration, position, 1.toByte()))
            }
        }
    }

}
