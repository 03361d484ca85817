/*
 * Groups several unrelated ad tasks behind two untyped slots, primary and secondary, which each
 * method casts to the types it needs. The constructors decide what the slots hold, so an instance
 * only works for the methods that match how it was built. Examples: the byte-4 constructor suits
 * parseMediaFiles, the default byte branch suits clearListeners, and the resolver constructor
 * suits resolveId. Other methods rely on slots set by the caller through the public fields. The
 * work covered includes building request strings, parsing MediaFiles XML, wiring native ad views
 * and parsers, resolving cached ids, and forwarding task and image-load results.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.adsdk.AdRequestLoader
import unnamed.adsdk.Callback
import unnamed.adsdk.ContinuationHolder
import unnamed.adsdk.ErrorReporter
import unnamed.adsdk.ExecutorHolder
import unnamed.adsdk.ExecutorProvider
import unnamed.adsdk.ImageRequest2
import unnamed.adsdk.ImageSpanBinder
import unnamed.adsdk.LifecycleListener
import unnamed.adsdk.ListenerHolder
import unnamed.adsdk.MainThreadHandler
import unnamed.adsdk.NativeAdResponse
import unnamed.adsdk.PendingTask
import unnamed.adsdk.ProviderFactory
import unnamed.adsdk.Settings2
import unnamed.adsdk.ViewBinder

/**
 * Every cast of primary or secondary with as throws ClassCastException, or NullPointerException
 * for a null cast to a non-null type, if the slot holds something else.
 */
class AdController3(@JvmField var primary: Any?, @JvmField var secondary: Any?) : TitleFormatter, AdLifecycle,
    Callback<Bundle>,
    MediaFileParser {

    /**
     * Starts with an empty SparseIntArray cache in primary and the resolver in secondary, the
     * layout resolveId reads; requireNonNull rejects a null resolver before it is stored.
     */
    constructor(resolver: ResourceResolver?) : this(SparseIntArray(), null) {
        Objects2.requireNonNull(resolver)
        secondary = resolver
    }

    /**
     * Chooses slot contents by code: 4 gives the CreativeUtils/AdOptions pair that parseMediaFiles
     * casts, 5 gives a ClickRecorder/ReachabilityChecker pair, 7 fills only primary, and every
     * other code gives the lock/map pair used by clearListeners.
     */
    constructor(type: Byte) : this() {
        when (type.toInt()) {
            4 -> {
                val creativeUtils = CreativeUtils(0)
                val adOptions = AdOptions(2.toByte(), false)
                this.primary = creativeUtils
                this.secondary = adOptions
            }

            5 -> {
                val clickRecorder = ClickRecorder(1.toByte())
                val reachabilityChecker = ReachabilityChecker()
                primary = clickRecorder
                secondary = reachabilityChecker
            }

            // Here secondary keeps the null set by the delegated no-arg constructor.
            7 -> primary = HashMap<Any?, Any?>()
            else -> {
                // The plain object becomes the monitor clearListeners synchronizes on, and the
                // WeakHashMap keys are the listeners it drains.
                primary = Any()
                secondary = WeakHashMap<Any?, Any?>()
            }
        }
    }

    constructor() : this(null, null)

    companion object {
        @JvmStatic
        suspend fun loadAds(controller: AdController3, list: List<BidItem>): Serializable? {
            val helper: NativeAdHelper = controller.secondary as NativeAdHelper
            val values = list.map { it.value }
            val result: LoadResult = suspendCancellableCoroutine { continuation ->
                val callback = ResumeCallback(continuation, 4.toByte())
                val dataSourceHolder3: DataSourceHolder3 = helper.delegate as DataSourceHolder3
                val lock = Any()
                // Only the second part of the partition goes to the loader now; the first part is
                // appended to the holder's pending list for later.
                val split = ParserUtils.partition(values)
                (dataSourceHolder3.pending as ArrayList<Any?>).addAll(split.first as List<Any?>)
                val toLoad = split.second as List<Any?>
                // The binder carries the source, the resume callback and the same lock object that
                // is also passed to load, linking the loader's completion back to this
                // continuation.
                val binder = ImageSpanBinder()
                binder.source = dataSourceHolder3
                binder.callback = callback
                binder.lock = lock
                (dataSourceHolder3.loader as AdRequestLoader).load(dataSourceHolder3.context as Context, toLoad, binder, lock)
            }
            // An EmptyMarker maps to the shared EmptyResults instance, and a ResultMarker value is
            // converted by the NativeAdHolder in primary; any other result is reported through
            // ErrorReporter.unreachable and yields null.
            return when (result) {
                is EmptyMarker -> EmptyResults.instance
                is ResultMarker -> (controller.primary as NativeAdHolder).toResult(result.value, null)

                else -> {
                    ErrorReporter.unreachable()
                    null
                }
            }
        }
    }

    override fun getPriority(): Int {
        return 2
    }

    /**
     * Builds a placement request, merges the ParamHolder params from primary into its extras
     * (putAll, so a duplicate key takes the params value), then encodes the wrapped request's
     * string form with the RequestEncoder in secondary.
     */
    override fun formatTitle(
        context: Context,
        config: AdConfig,
        tag: ByteTag
    ): String {
        val params = (primary as ParamHolder).params
        val request = PlacementRequests.create(context, config, tag)
        request.extras.putAll(params)
        val json = TypedHolder(request).toString()
        return (secondary as RequestEncoder).encode(context, json)
    }

    /**
     * Builds one NativeAdItem per ad in the bid response, each with its own image request, tracker
     * manager and AdParser2, then one unit-level parser over all items, returned inside a
     * ViewBinder; primary must be a ResourceHolder3 and secondary an EventListenerHolder.
     */
    fun createComponents(
        context: Context,
        preload: PreloadResult,
        bitmapCache: ScaledBitmapCache,
        session: AdSession,
        adHolder: NativeAdHolder
    ): ViewBinder? {
        // This single tracker holder is shared by every per-ad ListenerHolder (tag 0) and the
        // unit-level one (tag 1).
        val impressionTracker = ImpressionTrackerHolder()
        val resources: ResourceHolder3 = primary as ResourceHolder3
        val list = ArrayList<NativeAdItem>()
        val bidResponse: BidResponse = preload.response
        val configAd: ConfigAd = preload.config
        for (adResponse in bidResponse.ads as List<NativeAdResponse>) {
            val preloadCallback = PreloadCallback(adResponse)
            val imageRequest = ImageRequest2(context, adResponse, bitmapCache, preloadCallback)
            // Per-ad calls pass the ad's lists as the first argument and null as the second; the
            // unit-level calls below swap those positions and use the bid response's lists.
            val impressionTrackers = AdOptions.collectTrackers(adResponse.impressionTrackers, null)
            val clickTrackers = AdOptions.collectTrackers(adResponse.clickTrackers, null)
            val trackers = adResponse.trackers
            val adManager = NativeAdManager(
                trackers,
                impressionTrackers,
                clickTrackers,
                adResponse.name,
                adResponse.format,
                6.toByte()
            )
            val listenerHolder = resources.listenerHolder as EventListenerHolder
            val provider = ProviderFactory.create()
            val dataSource = DataSourceHolder3(trackers, provider)
            // Layers the preload config on top of the per-ad data source, and this layered source
            // is what the per-ad parser receives.
            val configSource = DataSourceHolder3(dataSource, configAd)
            val listeners = ListenerHolder(impressionTracker, 0.toByte())
            val adSession = AdSession(context, dataSource, provider)
            val parser = AdParser2(
                preload,
                configSource,
                adManager,
                preloadCallback,
                session,
                listeners,
                adSession,
                listenerHolder.listener,
                adResponse,
                3
            )
            // Checked only after the parser is built; an ordinal outside 0 to 3 discards the whole
            // partial list and returns null, even if earlier ads were valid.
            val ordinal = EnumOrdinals.ordinal(adResponse.type)
            if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                ErrorReporter.unreachable()
                return null
            }
            list.add(NativeAdItem(context, adResponse, imageRequest, bitmapCache, parser, adHolder))
        }
        // Built after the loop, so it holds every ad in response order.
        val itemList = ItemList(list)
        val unitListenerHolder = secondary as EventListenerHolder
        val unitTrackers = bidResponse.trackers
        val unitImpressionTrackers = AdOptions.collectTrackers(null, bidResponse.impressionTrackers)
        val unitClickTrackers = AdOptions.collectTrackers(null, bidResponse.clickTrackers)
        val unitFormat = bidResponse.format
        val unitManager = NativeAdManager(
            unitTrackers,
            unitImpressionTrackers,
            unitClickTrackers,
            "ad_unit",
            unitFormat,
            6.toByte()
        )
        val unitProvider = ProviderFactory.create()
        val unitDataSource = DataSourceHolder3(unitTrackers, unitProvider)
        val sink = SinkFactory.create()
        val itemAdapter = ItemAdapter(itemList, unitDataSource, sink, configAd)
        val captionTrack = CaptionTrack(unitTrackers)
        val unitListeners = ListenerHolder(impressionTracker, 1.toByte())
        val unitSession = AdSession(context, unitDataSource, unitProvider)
        // Unlike the per-ad parsers, this one gets the ItemAdapter as its source, the CaptionTrack
        // in the callback position, no ad response, and 2 instead of 3 as its last argument.
        val unitParser = AdParser2(
            preload,
            itemAdapter,
            unitManager,
            captionTrack,
            session,
            unitListeners,
            unitSession,
            unitListenerHolder.listener,
            null,
            2
        )
        return ViewBinder(context, itemList, bitmapCache, unitParser, adHolder)
    }

    /**
     * Null or empty base URLs give null; otherwise "v4/ad" is appended as encoded path segments,
     * so a base path ending in /api ends in /api/v4/ad.
     */
    override fun formatSubtitle(config: AdConfig): String? {
        val str: String? = (config.settings.endpoint as AdPresenter2).baseUrl as String?
        return if (str == null || str.length <= 0) {
            null
        } else Uri.parse(str).buildUpon().appendEncodedPath("v4/ad").build().toString()
    }

    /**
     * The parser must sit on the MediaFiles start tag, or require throws XmlPullParserException.
     * The loop stops at the first END_TAG returned by next, so each child handler must leave the
     * parser on its own element's end tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseMediaFiles(
        parser: XmlPullParser,
        fieldParser: AdFieldParser
    ): ArrayList<Any?> {
        val arrayList: ArrayList<Any?> = ArrayList<Any?>()

        parser.require(XmlPullParser.START_TAG, null, "MediaFiles")
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                val name = parser.name
                // MediaFile results are added as returned, InteractiveCreativeFile results only
                // when non-null, and any other child element is skipped whole; text and other
                // non-start events are passed over.
                if (name == "MediaFile") {
                    arrayList.add((secondary as AdOptions).parseMediaFile(parser))
                } else if (name == "InteractiveCreativeFile") {
                    val creativeFile = (primary as CreativeUtils).parseInteractiveCreativeFile(parser)
                    if (creativeFile != null) {
                        arrayList.add(creativeFile)
                    }
                } else {
                    ParserUtils.skip(parser)
                }
            }
        }

        return arrayList
    }

    /**
     * Undoes showControls: hides and resets the video controls of the referenced container, clears
     * the playback binder's pending action, then either posts a main-thread runnable if the state
     * is active or restores the close button and hands any bitmap to the executor.
     */
    fun releaseViews() {
        // The weak-style view reference may already be cleared, in which case the view steps are
        // skipped.
        val container: AdContainerView? =
            ((secondary as HolderHelper).viewRef as ViewReference).get() as AdContainerView?
        if (container != null) {
            val videoControls: ViewabilityTracker? = container.controls.videoControls
            if (videoControls != null) {
                val muteControl: View? = videoControls.muteControl
                if (muteControl != null) {
                    muteControl.setOnClickListener(null)
                    muteControl.visibility = View.GONE
                }
                val videoProgress: ProgressBar? = videoControls.videoProgress
                if (videoProgress != null) {
                    videoProgress.progress = 0
                    videoProgress.visibility = View.GONE
                }
                val countDownProgress: TextView? = videoControls.countDownProgress
                if (countDownProgress != null) {
                    countDownProgress.text = ""
                    countDownProgress.visibility = View.GONE
                }
            }
        }
        // A null primary skips all playback cleanup, including the image source reset.
        val helper: NativeAdHelper? = primary as NativeAdHelper?
        if (helper != null) {
            val playbackBinder: PlaybackBinder = helper.delegate as PlaybackBinder
            playbackBinder.pendingAction = null
            val state: Settings2? = playbackBinder.state as Settings2?
            if (state != null && state.active) {
                val mainThreadHandler = playbackBinder.mainHandler as MainThreadHandler
                val runnable = MainThreadRunnable(playbackBinder, 3.toByte())
                mainThreadHandler.handler.post(runnable)
            } else {
                val holderHelper: HolderHelper = playbackBinder.viewHolder as HolderHelper
                val container2: AdContainerView? =
                    (holderHelper.viewRef as ViewReference).get() as AdContainerView?
                if (container2 != null) {
                    val adAlert2Display: AdAlert2Display = container2.controls.closeButton
                    val clickHolder = holderHelper.callbacks as ClickListenerHolder
                    // INVISIBLE rather than GONE keeps the button's space in the layout while
                    // hidden.
                    adAlert2Display.visibility = View.INVISIBLE
                    adAlert2Display.button.setOnClickListener(clickHolder.listener as AdClickListener)
                    val bitmap: Bitmap? = container2.imageView.bitmap
                    if (bitmap != null) {
                        // Bitmap2 runs on the executor and receives a Handler bound to the main
                        // looper, so whatever it posts through that handler runs on the UI thread.
                        val executorHolder: ExecutorHolder = holderHelper.executorHolder as ExecutorHolder
                        val callback = AdSession(holderHelper, container2, adAlert2Display, 4.toByte())
                        (executorHolder.executor as ExecutorService).execute(
                            Bitmap2(
                                bitmap,
                                callback,
                                Handler(Looper.getMainLooper()),
                                ErrorReporter(13.toByte())
                            )
                        )
                    }
                }
            }
            (playbackBinder.imageSource as ImageSource).reset()
        }
    }

    /**
     * Takes a snapshot of the listeners and empties the map while holding the lock on primary,
     * then calls onClear outside the lock, so listener code does not run while the lock is held
     * and cannot disturb the iteration.
     */
    fun clearListeners() {
        var arrayList: ArrayList<LifecycleListener?>
        synchronized((this.primary as Any)) {
            arrayList = ArrayList(((this.secondary as WeakHashMap<LifecycleListener?, *>).keys))
            (this.secondary as WeakHashMap<*, *>).clear()
        }
        val it: Iterator<LifecycleListener?> = arrayList.iterator()
        while (true) {
            if (!it.hasNext()) {
                return
            }
            // A null key, which WeakHashMap permits, is skipped by the safe call.
            it.next()?.onClear()
        }
    }

    /**
     * Counterpart of releaseViews: shows the image, hides the placeholder and its icon, wires the
     * mute control to the player, sets control visibility from the player options, and finally
     * makes the delegate's container clickable.
     */
    fun showControls() {
        val holderHelper: HolderHelper = this.secondary as HolderHelper
        val container: AdContainerView? = (holderHelper.viewRef as ViewReference).get() as AdContainerView?
        if (container != null) {
            val adHolder: NativeAdHolder = holderHelper.callbacks as NativeAdHolder
            container.imageView.visibility = View.VISIBLE
            val placeholder = container.placeholder
            val root: View = placeholder.root
            root.visibility = View.GONE
            val icon: ImageView? = placeholder.icon
            icon?.visibility = View.GONE
            val controls = container.controls
            val player = adHolder.player as AdPlayer
            val videoControls: ViewabilityTracker? = controls.videoControls
            val options = player.options
            if (videoControls != null) {
                val muteControl: View? = videoControls.muteControl
                if (muteControl != null) {
                    muteControl.setOnClickListener(MuteClickListener(player, muteControl, 7.toByte()))
                    muteControl.visibility = if (options.showMute) View.VISIBLE else View.GONE
                }
                val videoProgress: View? = videoControls.videoProgress
                // The progress bar is shown unless the options ask to hide it; the countdown is
                // cleared and always shown.
                videoProgress?.visibility = if (!options.hideProgress) View.VISIBLE else View.GONE
                val countDownProgress: TextView? = videoControls.countDownProgress
                if (countDownProgress != null) {
                    countDownProgress.text = ""
                    countDownProgress.visibility = View.VISIBLE
                }
            }
        }
        val helper: NativeAdHelper? = this.primary as NativeAdHelper?
        if (helper != null) {
            val view: View? =
                ((helper.delegate as PlaybackBinder).containerRef as ViewReference).get() as AdContainerView?
            view?.isClickable = true
        }
    }

    /**
     * Looks up the SparseIntArray cache in primary, with -1 marking a miss. On a miss, an entry of
     * 0 under any higher version gives 0 without consulting the resolver; otherwise the resolver
     * is called and its result cached. Example: with {30:0} cached, version 28 stores 0; with
     * {21:5}, version 28 calls the resolver.
     */
    fun resolveId(context: Context, param: Param): Int {
        Objects2.requireNonNull(context)
        Objects2.requireNonNull(param)
        val version = param.requiredVersion()
        val array = primary as SparseIntArray
        val cached = synchronized(array) {
            array.get(version, -1)
        }
        if (cached != -1) return cached
        val ids = primary as SparseIntArray
        synchronized(ids) {
            // A higher version already resolved to 0 means this one resolves to 0 too
            var id = 0
            var index = 0
            while (true) {
                // Reaching the end without a match sets the sentinel that triggers the resolver
                // call below.
                if (index >= ids.size()) {
                    id = -1
                    break
                }
                val key = ids.keyAt(index)
                if (key > version && ids.get(key) == 0) {
                    break
                }
                index++
            }
            if (id == -1) {
                // The resolver runs while the cache lock is held, so other lookups wait on it.
                id = (secondary as ResourceResolver).resolve(context, version)
            }
            ids.put(version, id)
            return id
        }
    }

    /**
     * Expects a MessengerHolder in primary and the Bundle to send in secondary; returns either the
     * original task or a new PendingTask chained to the send.
     */
    override fun onTaskComplete(task: Task<Bundle>): Any {
        val messengerHolder: MessengerHolder = primary as MessengerHolder
        val data: Bundle = secondary as Bundle
        // If isSuccessful is false, the original task is returned unchanged.
        if (!task.isSuccessful) {
            return task
        }
        val bundle: Bundle? = task.result
        // The extra send happens only when the successful result carries the "google.messenger"
        // key; a null result returns the task as is.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            val sent = messengerHolder.send(data)
            val executor = ExecutorProvider.executor
            val next = PendingTask()
            // The listener is added before flush runs, so it is already registered when the sent
            // task's queued work is processed, and it completes next on the provided executor.
            val listener = SuccessTaskListener(executor, ContinuationHolder.instance, next)
            sent.listeners.add(listener)
            sent.flush()
            return next
        }
        return task
    }

    /**
     * The event is ignored; the Objects2Holder in primary is cancelled with null.
     */
    override fun resetAd(event: AdEvent) {
        (primary as Objects2Holder).cancel(null)
    }

    /**
     * Does nothing when the request has no bitmap; otherwise resumes the Objects2Holder in primary
     * with the bitmap, a Uri parsed from the string in secondary, and MEMORY or NETWORK depending
     * on fromMemory.
     */
    override fun onImageLoaded(request: ImageRequest, fromMemory: Boolean) {
        request.bitmap?.let { bitmap ->
            val str: String = secondary as String
            val target = primary as Objects2Holder
            val cacheType = if (fromMemory) CacheType.MEMORY else CacheType.NETWORK
            val uri = Uri.parse(str)
            target.resume(ImageLoadResult(bitmap, null, uri, cacheType))
        }
    }
}
