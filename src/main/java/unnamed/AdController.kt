/*
 * One class plays many unrelated ad-SDK roles, chosen by the kind byte that each constructor sets,
 * with each role's collaborators kept in the three untyped slots primary, secondary and tertiary.
 * Roles here include a timed media track writer (handleFrame, then send), OM SDK script storage,
 * native asset click and tag binding, DivKit design parsing and view binding, deeplink opening
 * with reporting, media and web-content preloading, report and stats event sending, and a
 * name/value string builder. Most methods cast the slots to the types their role expects, so a
 * method only works on an instance built by the matching constructor; on any other kind those
 * casts throw.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import com.monetization.ads.nativeads.ExtendedNativeAdView
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.adsdk.ActionHandler
import unnamed.adsdk.AdInfo
import unnamed.adsdk.DeeplinkAction
import unnamed.adsdk.ImageListener
import unnamed.adsdk.ImageRequest
import unnamed.adsdk.ReportEventType as EventType
import unnamed.adsdk.ResultLauncher
import unnamed.adsdk.StorageHolder

class AdController : SectionReader, ResultCallback, AssetBinder, AdViewBinder, ActionHandler, AdActionListener,
    ImageListener, XmlElementParser, TaskCompleteListener {
    /**
     * Selects the role; every constructor sets it once, and onAction, prepareAdData, toString and
     * the kind-taking constructors branch on it. Kind 23 marks a bare list node and kind 24 the
     * list that owns such nodes.
     */
    @JvmField
    val kind: Byte

    /**
     * First role slot; its type depends on kind, for example the script URL for kind 3, the
     * MediaFormat for the track writer, the list name for kind 24 and the node name for kind 23.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role slot: for the track writer it holds the TimeAdjuster once handleFrame has run,
     * for kind 24 the empty head node, and for kind 23 the node's value.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third role slot: for the track writer it holds the output opened in handleFrame, for kind 24
     * the current tail node, and for kind 23 the next node, or null at the end of the list.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Must run before send, because it stores the adjuster and opens the output that send casts
     * from secondary and tertiary. A new id is generated and checked before trackId is read; then
     * a track of type 5 is opened and is immediately given the format that the constructor built
     * from the mime type name.
     */
    override fun handleFrame(adjuster: TimeAdjuster, output: TrackOutputFactory, idGenerator: TrackIdGenerator) {
        secondary = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val trackSink = output.track(idGenerator.trackId, 5)
        tertiary = trackSink
        trackSink.format(primary as MediaFormat)
    }

    /**
     * Runs for kind 3 once the script has been fetched. The script text is saved under YmadOmSdkJs
     * and the URL held in primary under YmadOmSdkJsUrl; the completion callback fires only after
     * both puts.
     */
    override fun onResult(result: Any?) {
        val script = result as String
        val storage = (tertiary as StorageHolder).storage as OmSdkStorage
        storage.prefs.putString("YmadOmSdkJs", script)
        val scriptUrl = primary as String
        storage.prefs.putString("YmadOmSdkJsUrl", scriptUrl)
        (secondary as CompletionCallback).onFinished()
    }

    override fun onBindItem(item: NativeAsset, bindingContext: BindingContext) {
        // The asset's own link wins, and the link passed to the kind-9 constructor is only a
        // fallback. With no link from either source, or with a non-clickable asset, no listener is
        // set.
        var link = item.link
        if (link == null) {
            link = tertiary as AssetLink?
        }
        val components = secondary as ClickComponents
        val ownComponents = primary as ClickComponents
        if (item.isClickable && link != null) {
            // The listener takes its opener, tracker and reporter from the secondary components,
            // while the primary components are passed in whole.
            bindingContext.setClickListener(
                link,
                AssetClickListener(
                    item,
                    components.opener as ClickOpener,
                    ownComponents,
                    components.tracker as UrlTracker,
                    components.reporter as ClickReporter,
                    2.toByte()
                )
            )
        }
    }

    /**
     * Called when a request task finishes. Its key is removed from the pending map while holding
     * the lock on that map object. The matching timeout is then cancelled with cancel(false),
     * which does not interrupt the timeout task if that task has already started running.
     */
    override fun onComplete(task: Task<*>) {
        val pending = primary as PendingRequests
        val key = secondary as String
        val timeout = tertiary as ScheduledFuture<*>
        val requests = pending.requests
        synchronized(requests) {
            requests.remove(key)
        }
        timeout.cancel(false)
    }

    private fun onEventIgnored(event: AdEvent) {
    }

    override fun send(data: ParsableBytes) {
        // Writes one sample per call. Without an earlier handleFrame the adjuster is null, and the
        // call ends in Checks.failUninitialized().
        val adjuster = secondary as TimeAdjuster?
        if (adjuster != null) {
            var timestampUs: Long
            synchronized(adjuster) {
                val lastRawTimestampUs = adjuster.lastRawTimestampUs
                // A last raw timestamp other than -9223372036854775807 is shifted by the current
                // offset, e.g. 1_000_000 + 500 = 1_000_500 µs. When the last raw timestamp equals
                // that value, the adjuster's first sample timestamp is used instead.
                timestampUs = if (lastRawTimestampUs != -9223372036854775807L) {
                    lastRawTimestampUs + adjuster.offsetUs
                } else {
                    adjuster.firstSampleTimestampUs()
                }
            }
            val currentAdjuster = secondary as TimeAdjuster
            var offsetUs: Long
            synchronized(currentAdjuster) {
                offsetUs = currentAdjuster.offsetUs
            }
            // The sample is dropped when either the timestamp or the offset still equals
            // -9223372036854775807.
            if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
                val format = primary as MediaFormat
                // The format is sent again only when the offset changes, and primary keeps the new
                // format so the next call compares against it. With a stored offset of 0 and an
                // adjuster offset of 33_000, one updated format is written, and later calls that
                // still see 33_000 write none.
                if (offsetUs != format.subsampleOffsetUs) {
                    val builder = FormatBuilder(format)
                    builder.subsampleOffsetUs = offsetUs
                    val updatedFormat = MediaFormat(builder)
                    primary = updatedFormat
                    (tertiary as TrackOutput).format(updatedFormat)
                }
                // The whole unread part of the buffer, from position to limit, becomes a single
                // sample: position 4 and limit 20 give 16 bytes, written with flags 1 at offset 0.
                val size = data.limit - data.position
                (tertiary as TrackOutput).sampleData(size, data)
                (tertiary as TrackOutput).sampleMetadata(timestampUs, 1, size, 0, null)
            }
        } else {
            Checks.failUninitialized()
        }
    }

    /**
     * Handles an Adtune action. Every tracking URL is pinged first. The launcher is shown only if
     * no Adtune screen is already flagged as showing and an activity can be found. An ADTUNE event
     * with empty params is reported in every case, and the returned ActionResult(false, null) does
     * not depend on whether anything was shown.
     */
    override fun bind(view: View, action: AdAction, source: ActionSource): Any? {
        val adtuneAction = action as AdtuneAction
        val trackingUrls = adtuneAction.trackingUrls
        for (url in trackingUrls) {
            UrlPinger.ping(secondary as UrlPinger, url as String, 1)
        }
        val launcher = primary as AdtuneLauncher
        if (!AdtuneLauncher.isShowing) {
            var context: Context? = view.context
            var activity: Activity?
            // Walks the wrapper chain up to the hosting activity.
            while (true) {
                // Follows baseContext through ContextWrapper layers and stops at the first
                // Activity. A context that is not a wrapper, or a null base context, ends the walk
                // with no activity.
                activity = if (context is Activity) context else null
                if (activity != null) {
                    break
                }
                val wrapper = if (context is ContextWrapper) context else null
                if (wrapper != null) {
                    context = wrapper.baseContext
                    if (context != null) {
                        continue
                    }
                }
                activity = null
                break
            }
            if (activity == null) {
                // Fallback when the view's context leads to no activity. Under
                // ActivityTracker.LOCK and then the stack's own lock, references whose activity
                // has been collected are removed, so the last remaining entry held a live activity
                // when the list was pruned.
                synchronized(ActivityTracker.LOCK) {
                    val holder = ActivityTracker.holder
                    activity = if (holder != null) {
                        val stack = holder.stack as ActivityStack
                        synchronized(stack) {
                            stack.references.removeAll { (it as Reference<*>).get() == null }
                            val reference: Reference<*>? = stack.references.lastOrNull() as WeakReference<*>?
                            if (reference != null) reference.get() as Activity? else null
                        }
                    } else {
                        null
                    }
                }
            }
            // ContextChecks.isUsable must also accept the activity before anything is shown.
            if (activity != null && ContextChecks.isUsable(activity)) {
                try {
                    val host = ActivityDialogHost(activity)
                    // The shared flag is raised before show, so a second bind during the show does
                    // not open another screen. Here it is lowered only when show throws, and that
                    // throwable is swallowed.
                    AdtuneLauncher.isShowing = true
                    launcher.show(activity, host, adtuneAction)
                } catch (e: Throwable) {
                    AdtuneLauncher.isShowing = false
                }
            }
        }
        // Reached whether or not the launcher ran; the event factory in tertiary builds the event
        // and reports it through its own reporter.
        val factory = tertiary as EventFactory
        val event = factory.create(EventType.ADTUNE, HashMap<String, Any?>())
        (factory.reporter as EventReporter).report(event)
        return ActionResult(false, null)
    }

    /**
     * Only kind 3 reacts to an action event, by firing its completion callback; every other kind
     * ignores the event.
     */
    override fun onAction(event: AdEvent) {
        when (kind.toInt()) {
            3 -> (secondary as CompletionCallback).onFinished()
        }
    }

    /**
     * Collects the children of one element, and the parser must sit on a START_TAG (2) whose name
     * is held in secondary. Children named by tertiary go to the element parser in primary, with
     * null results dropped; other children are skipped whole and text is ignored. The loop ends at
     * the first END_TAG (3) it reaches, which is the parent's own end only if each child parse
     * leaves the parser on that child's end tag.
     */
    @Throws(IOException::class, JSONException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser, parseContext: XmlParseContext): ArrayList<Any> {
        val list = ArrayList<Any>()
        parser.require(2, null, secondary as String)
        while (parser.next() != 3) {
            if (parser.eventType == 2) {
                val name = parser.name
                if ((tertiary as String) == name) {
                    val element = (primary as XmlElementParser).parse(parser, parseContext)
                    if (element != null) {
                        list.add(element)
                    }
                    continue
                }
                XmlUtils.skip(parser)
            }
        }
        return list
    }

    // Tries the deeplinks in order and returns the first one that could be opened.
    suspend fun processItemsSequentially(context: Context, list: List<*>): DeeplinkAction? {
        // Chooses where activities are started from: the tracked current activity when there is
        // one, otherwise an activity found under the given context, otherwise the given context
        // itself.
        var target = context
        val currentActivity = ActivityTracker.currentActivity()
        if (currentActivity == null) {
            // The walk inspects at most ten levels, depths 0 through 9, and gives up with no
            // activity on reaching depth 10. It also stops as soon as a context is not a
            // ContextWrapper.
            var depth = 0
            var candidate: Context? = context
            var found: Activity? = null
            while (true) {
                if (candidate is ContextWrapper) {
                    val nextDepth = depth + 1
                    if (depth < 10) {
                        if (candidate is Activity) {
                            found = candidate
                            break
                        }
                        candidate = candidate.baseContext
                        depth = nextDepth
                        continue
                    }
                }
                found = null
                break
            }
            if (found != null) {
                target = found
            }
        } else {
            target = currentActivity
        }
        // Each entry must be a DeeplinkAction. An empty list, or one where every open fails,
        // yields null.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next() as DeeplinkAction
            if (openDeepLink(target, action)) {
                return action
            }
        }
        return null
    }

    /**
     * Returns true when the intent was started: RESULT launch mode goes through the ResultLauncher
     * in tertiary, and other modes through startActivity. The try block covers intent creation,
     * the launch, and the success tracking and report, so an Exception from any of them tracks the
     * failure URLs, reports a failed deeplink and returns false. Errors are not caught.
     */
    suspend fun openDeepLink(context: Context, action: DeeplinkAction): Boolean {
        val result = DeeplinkResult(action)
        try {
            val intent = IntentFactory.create(context, action)
            if (action.launchMode != LaunchMode.RESULT) {
                context.startActivity(intent)
            } else {
                (tertiary as ResultLauncher).launch(context, intent)
            }
            (primary as UrlTracker).track(action.successUrls, result)
            reportDeeplinkResult(action, result, true)
        } catch (e: Exception) {
            (primary as UrlTracker).track(action.failureUrls, result)
            reportDeeplinkResult(action, result, false)
            return false
        }
        return true
    }

    /**
     * Undoes bindView. The binder recorded in the div view's state loses its binding context, the
     * state forgets the binder, and the view state is reset.
     */
    override fun unbind() {
        val divView = (primary as PreloadedAd).divView
        val state = DivViewStates.stateOf(divView)
        val binder = state.binder
        if (binder != null) {
            binder.holder.bindingContext = null
        }
        state.binder = null
        DivViewStates.reset(divView)
    }

    /**
     * A null bitmap changes nothing and leaves the target as it was. Otherwise the bitmap is
     * cached in the request's storage under the key from secondary, and only then does the target
     * display it. isImmediate is not consulted.
     */
    override fun onImageLoaded(result: ImageResult, isImmediate: Boolean) {
        val bitmap = result.bitmap
        if (bitmap != null) {
            val request = primary as ImageRequest
            val key = secondary as String
            val target = tertiary as ImageTarget
            val storage = request.storage as BitmapStorage
            val map = Collections.singletonMap(key, bitmap)
            storage.bitmaps.putAll(map)
            target.setImage(bitmap)
        }
    }

    /**
     * An existing tag is kept; only untagged views get a tag derived from the asset name.
     */
    override fun onBindView(view: View, item: NativeAsset) {
        if (view.tag == null) {
            view.tag = ViewTagFactory.tagFor(item.name)
        }
    }

    /**
     * Kind 1 preloads web content and returns Unit on every path. Other kinds return the response
     * unchanged, a copy whose ads were media-preloaded, or null when preloading produced nothing.
     */
    suspend fun prepareAdData(context: Context, response: AdResponse): Any? {
        when (kind.toInt()) {
            1 -> {
                val collector = secondary as AssetCollector
                // Web contents are gathered from every asset of every ad, and toSet drops
                // duplicates so each content is preloaded once.
                val webContents = response.nativeData.ads.asSequence()
                    .flatMap { collector.collect(it) }
                    .mapNotNull { it.webContent }
                    .toSet()
                val settings = SettingsProviders.get().settingsFor(context)
                // Missing settings count as a cache size of 0. So with no settings, an unusable
                // context or no web content, nothing is preloaded.
                val cacheSize = if (settings != null) settings.webViewCacheSize else 0
                if (!ContextChecks.isUsable(context) || cacheSize == 0 || webContents.isEmpty()) {
                    return Unit
                }
                val currentSettings = SettingsProviders.get().settingsFor(context)
                if (currentSettings != null && currentSettings.isWebViewWarmUpEnabled) {
                    // compareAndSet lets only the first caller that finds the shared flag false
                    // start the WebView warm-up, which runs on the Default dispatcher; later calls
                    // skip it.
                    if (WebViewWarmUpState.started.compareAndSet(false, true)) {
                        withContext(Dispatchers.Default) { WebViewWarmUp.warmUp(context) }
                    }
                }
                val featureTracker = primary as FeatureTracker
                val feature = FeatureType.WEB_VIEW_CACHING
                // The WEB_VIEW_CACHING feature is started before the first preload and finished
                // after the last one. Each preload runs on Main.immediate and receives the ad's
                // test-mode flag.
                featureTracker.start(feature)
                for (content in webContents) {
                    val paramsFactory = tertiary as ReportParamsFactory
                    val adInfo = response.adInfo
                    val url = content.url
                    val isTestMode = adInfo.isTestMode
                    withContext(Dispatchers.Main.immediate) {
                        WebContentPreloader.preload(context, content, url, paramsFactory, adInfo, isTestMode)
                    }
                }
                featureTracker.finish(feature)
                return Unit
            }
            else -> {
                val settings = (primary as SdkSettingsProvider).settingsFor(context)
                // When there are no settings, or media preload is switched off, the response is
                // returned as it came.
                if (settings == null || !settings.isMediaPreloadEnabled) {
                    return response
                }
                val ads = response.nativeData.ads
                // Media is preloaded on the IO dispatcher. A non-null result replaces only the ad
                // list; every other native-data field, the ad info and the config are carried over
                // unchanged.
                val preloadedAds = withContext(Dispatchers.IO) { MediaPreloader.preloadAds(ads, this@AdController) }
                if (preloadedAds != null) {
                    val data = response.nativeData
                    val nativeData = NativeAdData(
                        preloadedAds,
                        data.assets,
                        data.showNotices,
                        data.renderInfo,
                        data.extras,
                        data.impressionUrls,
                        data.clickUrls,
                        data.info,
                        data.settings,
                        data.design
                    )
                    return AdResponse(response.adInfo, response.config, nativeData)
                }
                return null
            }
        }
    }

    fun reportAdRequest(context: Context, adInfo: AdInfo, request: AdapterRequest) {
        var sizes: List<*>? = null
        // The image_sizes entry is added only when the configured size list is non-empty, and it
        // is a copy made by toList. For example, an empty list sends the ADAPTER_REQUEST event
        // with no extra entry.
        val params = RequestHelper(null as HashMap<*, *>?, 3)
        val configuredSizes = (request.config as AdConfig).imageConfig.sizes as List<*>
        if (!configuredSizes.isEmpty()) {
            sizes = configuredSizes
        }
        val extra: Map<String, Any?> = if (sizes != null) {
            Collections.singletonMap("image_sizes", sizes.toList())
        } else {
            emptyMap()
        }
        (params.map as MutableMap<String, Any?>).putAll(extra)
        sendEvent(context, adInfo, EventType.ADAPTER_REQUEST, params)
    }

    /**
     * Kind 24 prints the list as name{key=value, ...}; every other kind uses the default
     * Object.toString.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 24 holds a linked list of name/value nodes built by appendNode.
            24 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                // secondary is the empty head node, so printing starts at its successor. With name
                // Ad and the nodes (x, 5) and (y, null), the result is Ad{x=5, y=null}.
                var node = (secondary as AdController).tertiary as AdController?
                var separator = ""
                while (node != null) {
                    val value = node.secondary
                    builder.append(separator)
                    // A node without a name prints only its value.
                    val name = node.primary as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // An array is wrapped in a one-element array for deepToString, and the
                        // outer brackets are cut off: an IntArray of 1 and 2 gives [[1, 2]], which
                        // is appended as [1, 2].
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.tertiary as AdController?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The group must be an ExtendedNativeAdView. Its children are cleared, then the div view's
     * state is reset and read, and any binder still recorded there loses its binding context. The
     * binder from secondary then takes over the state's binding context before the div view is
     * added. A throwable at any step is reported through the EventReporter in tertiary and is not
     * rethrown, so the view can be left partly bound or empty.
     */
    override fun bindView(group: ViewGroup) {
        val adView: ViewGroup = group as ExtendedNativeAdView
        try {
            adView.removeAllViews()
            val divView = (primary as PreloadedAd).divView
            DivViewStates.reset(divView)
            val state = DivViewStates.stateOf(divView)
            val binder = secondary as DivBinder
            val previousBinder = state.binder
            if (previousBinder != null) {
                previousBinder.holder.bindingContext = null
            }
            val bindingContext = state.bindingContext
            binder.holder.bindingContext = bindingContext
            state.binder = binder
            adView.addView(divView)
        } catch (e: Throwable) {
            (tertiary as EventReporter).reportError("Failed to bind DivKit Feed Preloaded Ad", e)
        }
    }

    /**
     * Entries keep insertion order: click_url (normalized), deeplink_package_name,
     * deeplink_success, and click_destination only when success is true. The event is reported
     * through the factory's reporter. It is then passed as a DEEPLINK stats event to the factory's
     * statsSender, which needs a StatsGate in tertiary and a StatsClient in primary, as the
     * kind-13 constructor sets up.
     */
    fun reportDeeplinkResult(action: DeeplinkAction, result: DeeplinkResult, success: Boolean) {
        val destination = AssetCollector.destinationOf(result)
        val params = buildMap<String, Any?> {
            put("click_url", UrlUtils.normalize(action.url))
            put("deeplink_package_name", action.packageName)
            put("deeplink_success", success)
            if (success) {
                put("click_destination", destination)
            }
        }
        val map = LinkedHashMap<String, Any?>(params)
        val factory = secondary as EventFactory
        val type = EventType.DEEPLINK
        val event = factory.create(type, map)
        (factory.reporter as EventReporter).report(event)
        (factory.statsSender as AdController).sendStatsEvent(type, event.params, AdapterInfo.NAME, null)
    }

    /**
     * Used by kind 14, with the config in primary, the context holder in secondary and the params
     * factory in tertiary. params.put takes the value first and the key second.
     */
    fun sendEvent(context: Context, adInfo: AdInfo, type: EventType, extra: RequestHelper) {
        val contextHolder = secondary as AppContextHolder
        val params = (tertiary as ReportParamsFactory).create((primary as AdConfig).environment)
        params.put(adInfo.adUnitId, "ad_unit_id")
        val adapter = AdapterInfo.NAME
        params.put(adapter, "adapter")
        val adType = adInfo.adType
        params.put(if (adType != null) adType.value else null, "ad_type")
        // native_ad_type is set only when the ad info has native data. It is the name of the first
        // ad's type code, or an empty string when there is no ad or the code is 0.
        val nativeData = adInfo.nativeData as NativeAdData?
        if (nativeData != null) {
            val firstAd = nativeData.ads.firstOrNull() as NativeAd?
            val typeName = if (firstAd != null && firstAd.typeCode != 0) {
                NativeAdTypes.nameOf(firstAd.typeCode)
            } else {
                null
            }
            params.put(typeName ?: "", "native_ad_type")
        }
        params.put(adInfo.adSource, "ad_source")
        // The extra params are merged with the fixed entries. The merged map goes to the report
        // sender for this context, and the same map is then sent as a stats event by a new kind-13
        // controller, which uses the StatsClient kept in StatsClientHolder.
        val merged = ParamsMerger.merge(params, extra)
        val values = merged.map as Map<String, Any?>
        val meta = merged.extra as EventMeta
        val eventName = type.eventName
        val map = LinkedHashMap<String, Any?>(values)
        val event = ReportEvent(eventName, map, meta)
        val appContext = contextHolder.context
        ReportSenders.forContext(context, ReporterConfig(appContext, 6.toByte())).send(event)
        AdController(context, 13.toByte()).sendStatsEvent(type, map, adapter, null)
    }

    /**
     * Stats are sent only when the gate is enabled and the settings do not switch stats reporting
     * off; missing settings do not disable it.
     */
    fun sendStatsEvent(type: EventType, map: HashMap<String, Any?>, adapter: String, renderInfo: AdRenderInfo?) {
        val gate = tertiary as StatsGate
        val settings = (gate.settingsProvider as SdkSettingsProvider).settingsFor(gate.context as Context)
        val disabled = settings != null && !settings.isStatsReportingEnabled
        // The empty block does nothing but wait until any thread holding SdkSettingsProvider.LOCK
        // releases it.
        synchronized(SdkSettingsProvider.LOCK) {}
        if (gate.isEnabled() && !disabled) {
            var payload: StatsPayload? = null
            // Ordinals 0, 4, 8, 21, 26 and 36 map to payload kinds 3, 2, 1, 4, 5 and 6. Any other
            // ordinal leaves the payload null, and nothing is sent.
            try {
                // The payload kind follows the position of the event type in EventType.
                when (type.ordinal) {
                    0 -> payload = StatsPayload(3, StatsPayloadBuilder.loadPayload(adapter, map))
                    4 -> payload = StatsPayload(2, StatsPayloadBuilder.impressionPayload(adapter, map))
                    8 -> {
                        // Ordinal 8 sends only three fields. A missing key is stored as
                        // JSONObject.NULL, so the key still appears in the JSON with a null value.
                        val json = JSONObject()
                        json.put("ad_type", map["ad_type"] ?: JSONObject.NULL)
                        json.put("ad_unit_id", map["ad_unit_id"] ?: JSONObject.NULL)
                        json.put("sdk_version", map["sdk_version"] ?: JSONObject.NULL)
                        payload = StatsPayload(1, json)
                    }
                    21 -> payload = StatsPayload(4, StatsPayloadBuilder.errorPayload(map, renderInfo, adapter))
                    26 -> payload = StatsPayload(5, StatsPayloadBuilder.clickPayload(adapter, map))
                    36 -> payload = StatsPayload(6, StatsPayloadBuilder.deeplinkPayload(adapter, map))
                }
            } catch (e: Throwable) {
            }
            // A throwable while building a payload is swallowed and leaves nothing to send.
            // Otherwise a StatsSendTask is handed to the client's executor.
            if (payload != null) {
                val client = primary as StatsClient
                (client.executor as Executor).execute(StatsSendTask(client, payload, 11.toByte()))
            }
        }
    }

    /**
     * Used by kind 8, with the reporter in primary, the DesignLoader in secondary and the asset
     * name collector in tertiary. Returns null for any type other than divkit, for any failure,
     * and when the card cannot be turned into DivData.
     */
    fun parseDivKitDesign(design: DesignData, decodeBase64: Boolean): DivKitDesign? {
        if ("divkit" == design.type) {
            try {
                val id = design.id
                var content = design.content
                if (decodeBase64) {
                    val charset = Charsets.UTF_8
                    val bytes = content.toByteArray(charset)
                    // Base64 flag 0 selects the default decoding; content that fails to decode is
                    // used as it was.
                    content = try {
                        String(Base64.decode(bytes, 0), charset)
                    } catch (e: Exception) {
                        String(bytes, Charsets.UTF_8)
                    }
                }
                // card is required, so a missing card throws and ends in the outer catch, which
                // reports through primary; templates are optional.
                val json = JSONObject(content)
                val card = json.getJSONObject("card")
                val templates = if (json.has("templates")) json.getJSONObject("templates") else null
                val assetNames = design.assetNames
                val loader = secondary as DesignLoader
                var divData: DivDataModel?
                try {
                    val environment = DivParsingEnv(ParsingLoggers.DEFAULT)
                    // Templates are put into the environment's template store before the card is
                    // parsed, so the card can refer to them.
                    if (templates != null) {
                        val parsedTemplates = environment.parseTemplates(templates).templates
                        environment.templateStore.putAll(parsedTemplates)
                    }
                    divData = DivDataParser.parse(environment, card)
                } catch (e: Throwable) {
                    (loader.reporter as EventReporter).reportError("Failed to create DivData", e)
                    // A DivData failure is reported through the loader's reporter rather than
                    // primary. It leads to null only after the tag and asset names have been
                    // built.
                    divData = null
                }
                // Each parse gets a fresh random tag, so parsing the same design twice gives two
                // different tags.
                val uuid = UUID.randomUUID().toString()
                val tag = DivDataTag(uuid)
                val names = (tertiary as AssetNameCollector).collect(card)
                if (divData != null) {
                    return DivKitDesign(
                        id,
                        card,
                        templates,
                        assetNames,
                        divData,
                        tag,
                        names,
                        ExpressionsRuntime2(design.extras)
                    )
                }
            } catch (e: Throwable) {
                (primary as EventReporter).reportError("Failed to parse DivKit design", e)
            }
        }
        return null
    }

    /** PlatformSupport starts the controller it is given; no AdController role shows an initialization step (stand-in: nothing to do; GUESS). */
    fun initialize() {
    }

    /**
     * Must be called on a kind-24 controller, whose tertiary is the tail. The new kind-23 node
     * starts with a null next slot, is linked after the tail and becomes the new tail, so nodes
     * print in the order they were appended.
     */
    fun appendNode(value: Any?, name: String?) {
        val node = AdController(23.toByte())
        (tertiary as AdController).tertiary = node
        tertiary = node
        node.secondary = value
        node.primary = name
    }

    /**
     * Kind 23 builds an empty list node with all slots null. Any other kind starts with a
     * ViewRegistry and two WeakHashMaps, whose entries do not keep their keys reachable.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            23 -> {}
            else -> {
                primary = ViewRegistry()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 2 keeps the context, the click components and the shared settings provider.
     */
    constructor(context: Context, components: ClickComponents, options: ClickOptions) {
        this.kind = 2
        val settingsProvider = SettingsProviders.get()
        this.primary = context
        this.secondary = components
        this.tertiary = settingsProvider
    }

    /**
     * Kind 15: the MediaResolver in secondary, wired to an image fetcher and a design loader, is
     * what withLoadedMedia resolves media with; tertiary holds an IntentFactory.
     */
    constructor(context: Context, config: AdConfig, contextHolder: AppContextHolder) {
        this.kind = 15
        val settingsProvider = SettingsProviders.get()
        val imageOptions = ImageOptions(23.toByte())
        val imageFetcher = ImageFetcher(context, imageOptions)
        val requestOptions = RequestOptions(config, 16.toByte())
        val tagFactory = ViewTagFactory(26.toByte(), false)
        val designLoader = DesignLoader(context, config, contextHolder, tagFactory, requestOptions)
        val resolver = MediaResolver()
        resolver.imageFetcher = imageFetcher
        resolver.designLoader = designLoader
        val intentFactory = IntentFactory()
        primary = settingsProvider
        secondary = resolver
        tertiary = intentFactory
    }

    /**
     * Kind 14 sets up sendEvent with the config, the context holder and a report params factory.
     */
    constructor(config: AdConfig, contextHolder: AppContextHolder) {
        this.kind = 14
        val paramsFactory = ReportParamsFactory(23.toByte())
        ImageOptions(27.toByte())
        SettingsProviders.get()
        this.primary = config
        this.secondary = contextHolder
        this.tertiary = paramsFactory
    }

    /**
     * Kind 8 sets up parseDivKitDesign.
     */
    constructor(reporter: EventReporter) {
        this.kind = 8
        val designLoader = DesignLoader(reporter, 19.toByte())
        val nameCollector = AssetNameCollector()
        this.primary = reporter
        this.secondary = designLoader
        this.tertiary = nameCollector
    }

    /**
     * Kind 3 serves onResult and onAction.
     */
    constructor(storageHolder: StorageHolder, scriptUrl: String, callback: CompletionCallback) {
        this.kind = 3
        this.tertiary = storageHolder
        this.primary = scriptUrl
        this.secondary = callback
    }

    /**
     * Kind 1 serves the web-content branch of prepareAdData.
     */
    constructor(featureTracker: FeatureTracker) {
        this.kind = 1
        this.primary = featureTracker
        this.secondary = AssetCollector(21.toByte())
        this.tertiary = ReportParamsFactory('\u0000')
    }

    /**
     * Kind 12 keeps two OmSdkLoaders and the application context.
     */
    constructor(context: Context, reporter: EventReporter) {
        this.kind = 12
        val storageLoader = OmSdkLoader(StorageHolder(context, reporter))
        val scriptLoader = OmSdkLoader(context, reporter)
        CacheOptions(false)
        ImageOptions(3.toByte())
        primary = storageLoader
        secondary = scriptLoader
        tertiary = context.applicationContext
    }

    /**
     * Kind 17 serves openDeepLink and reportDeeplinkResult; the ResultLauncher built here starts
     * RESULT-mode deeplinks.
     */
    constructor(
        config: AdConfig,
        contextHolder: AppContextHolder,
        adInfo: AdInfo,
        tracker: UrlTracker,
        eventFactory: EventFactory
    ) {
        this.kind = 17
        val launcher = ResultLauncher(config, contextHolder, adInfo)
        this.primary = tracker
        this.secondary = eventFactory
        this.tertiary = launcher
    }

    /**
     * Kind 11 keeps the request options, the content loader and the event factory.
     */
    constructor(
        requestOptions: RequestOptions,
        contentLoader: ContentLoader,
        tagFactory: ViewTagFactory,
        eventFactory: EventFactory,
        loadOptions: LoadOptions
    ) {
        this.kind = 11
        this.primary = requestOptions
        this.secondary = contentLoader
        this.tertiary = eventFactory
    }

    /** NativeAdHelper's session tracker over a metrics client (kind 19; the role's methods are not in the tree). */
    constructor(client: MetricaClient) : this(client, null, null, 19.toByte())

    /**
     * Stores the given slots and kind as they are, with no checks.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 9 serves onBindItem; the link given here is the fallback for assets that have none.
     */
    constructor(
        ownComponents: ClickComponents,
        components: ClickComponents,
        link: AssetLink,
        tagFactory: ViewTagFactory
    ) {
        this.kind = 9
        this.primary = ownComponents
        this.secondary = components
        this.tertiary = link
    }

    /**
     * Kind 10 keeps the preloaded ad whose div view unbind and bindView work on.
     */
    constructor(
        preloadedAd: PreloadedAd,
        config: AdConfig,
        divConfig: DivConfig,
        actionHandler: DivActionHandler,
        extensions: DivExtensions
    ) {
        this.kind = 10
        this.primary = preloadedAd
        this.secondary = config
        this.tertiary = divConfig
    }

    /**
     * Kind 24 starts an empty list in which one empty head node is both first and last, and the
     * name goes to primary. Any other kind builds a MediaFormat whose sample mime type is the
     * given name, for handleFrame and send.
     */
    constructor(kind: Byte, name: String) {
        this.kind = kind
        when (kind.toInt()) {
            24 -> {
                val head = AdController(23.toByte())
                secondary = head
                tertiary = head
                primary = name
            }
            else -> {
                val builder = FormatBuilder()
                builder.sampleMimeType = name
                primary = MediaFormat(builder)
            }
        }
    }

    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            13 -> {
                // Lazily creates the shared stats client.
                var client = StatsClientHolder.instance
                if (client == null) {
                    synchronized(StatsClient.LOCK) {
                        // Inside the lock the application context is preferred, with the given
                        // context used when it is null. The holder is read again so that two
                        // threads that both passed the first check create only one client.
                        var applicationContext = context.applicationContext
                        if (applicationContext == null) {
                            applicationContext = context
                        }
                        client = StatsClientHolder.instance
                        if (client == null) {
                            client = StatsClient(StatsStore(applicationContext), SdkEnvironment.current().statsUrl())
                            StatsClientHolder.instance = client
                        }
                    }
                }
                val payloadBuilder = StatsPayloadBuilder(25.toByte(), false)
                val gate = StatsGate(context)
                primary = client
                secondary = payloadBuilder
                tertiary = gate
            }
            else -> {
                // Other kinds share one ContextRegistry, created with the same double-checked
                // pattern, and each gets its own new Any() and empty list.
                var registry = ContextRegistry.instance
                if (registry == null) {
                    synchronized(ContextRegistry.LOCK) {
                        registry = ContextRegistry.instance
                        if (registry == null) {
                            registry = ContextRegistry(context)
                            ContextRegistry.instance = registry
                        }
                    }
                }
                primary = registry
                secondary = Any()
                tertiary = ArrayList<Any?>()
            }
        }
    }

    companion object {
        /**
         * Non-media assets come back unchanged. For a media asset, the media is resolved on the IO
         * dispatcher with the MediaResolver in the controller's secondary slot, as the kind-15
         * constructor sets up. If nothing loads and the value has neither items nor web content,
         * null is returned. Otherwise a copy of the asset carries the loaded media, which may be
         * null, and keeps every other field.
         */
        @JvmStatic
        suspend fun withLoadedMedia(controller: AdController, item: NativeAsset): NativeAsset? {
            val asset = if (item.value is MediaValue) item else null
            if (asset == null) {
                return item
            }
            val resolver = controller.secondary as MediaResolver
            val media = (asset.value as MediaValue).media
            val loaded = withContext(Dispatchers.IO) { resolver.resolve(media) }
            if (loaded == null) {
                val value = asset.value as MediaValue
                if (value.items == null && value.webContent == null) {
                    return null
                }
            }
            val value = asset.value as MediaValue
            val mediaValue = MediaValue(value.webContent, loaded, value.items)
            return NativeAsset(
                asset.name,
                asset.type,
                mediaValue,
                asset.link,
                asset.isClickable,
                asset.isRequired
            )
        }
    }
}
