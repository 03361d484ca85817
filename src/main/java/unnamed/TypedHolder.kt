/*
 * Keeps one holder class that plays many unrelated roles, picked by the numeric type each
 * constructor sets, with four untyped slots whose contents depend on that type. Every method casts
 * the slots to what its own role's constructor stored, so a method called on a holder built for
 * another role fails with a ClassCastException or works on the wrong objects. Roles include a
 * config-request callback that resumes a pending continuation (17), an action-mode callback
 * adapter that caches wrappers (4), round-rect drawing (1), a main-thread timeout queue shared
 * through getInstance (3), view-pager accessibility paging (9), a query-parameter builder whose
 * toString returns the lazily built string (20), and a media load-event forwarder that rebuilds
 * its dispatchers before forwarding (24).
 */
package unnamed

import androidx.collection.ArrayMap

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.util.Pair
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import io.appmetrica.analytics.AppMetricaLibraryAdapter
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.th.ShapeDrawer
import unnamed.th.ShapeBackgroundDrawer
import unnamed.th.ShapeSpec
import unnamed.th.RoundRectShape
import unnamed.th.RoundRectStyle
import unnamed.th.ShapeOwner
import unnamed.th.stg
import unnamed.th.ffi
import unnamed.th.wd9
import unnamed.th.x9i
import unnamed.th.d1h
import unnamed.th.r7i
import unnamed.th.ve9
import unnamed.th.tch
import unnamed.th.v7h
import unnamed.th.yv0
import unnamed.th.w2d
import unnamed.th.dw0
import unnamed.th.evf
import unnamed.th.hhc
import unnamed.th.lnd
import unnamed.th.zpd
import unnamed.th.SdkConfiguration
import unnamed.th.DrawingUtils
import unnamed.th.ConfigSubscriber
import unnamed.th.PendingRequest
import unnamed.th.ConfigResult
import unnamed.th.ConfigFailure
import unnamed.th.MediaViewBinder
import unnamed.th.v2d
import unnamed.th.ty8
import unnamed.th.ElementParser
import unnamed.th.ReloadTracker
import unnamed.th.LoaderSource
import unnamed.th.ModelMapper
import unnamed.th.InputSource
import unnamed.th.EventSink
import unnamed.th.LoadQueue
import unnamed.th.LoadListener
import unnamed.th.LoadToken
import unnamed.th.SpanProvider
import unnamed.th.SpanCalculator
import unnamed.th.SelectionTable
import unnamed.th.StateHolder
import unnamed.th.sgf
import unnamed.th.sv2
import unnamed.th.d83
import unnamed.th.q26
import unnamed.th.StyleBase
import unnamed.th.LifecycleObserveTask
import unnamed.th.RestrictionWatchTask
import unnamed.th.pv8
import unnamed.th.s7c
import unnamed.th.QueryEncodingRules
import unnamed.th.WebViewAdapterSource
import unnamed.th.putValue
import unnamed.th.putNullable
import unnamed.th.extras
import unnamed.th.params
import unnamed.th.ReportParamsProvider
import unnamed.th.ReportParamsMerger
import unnamed.th.BiddingConfigProvider
import unnamed.th.BiddingRequestData
import unnamed.th.ReportTarget
import unnamed.th.BiddingDataCollector
import unnamed.th.BiddingPayload
import unnamed.th.CollectBiddingDataTask
import unnamed.th.RedirectRequest
import unnamed.th.RedirectResult
import unnamed.th.load
import unnamed.th.ReturnHandler
import unnamed.th.PosterTask
import unnamed.th.SessionComponents
import unnamed.th.AppEvent
import unnamed.th.AppEventDispatcher
import unnamed.th.SessionInfo
import unnamed.th.VisibilityNotifier
import unnamed.th.RedirectFailure
import unnamed.th.process
import unnamed.th.validate
import unnamed.th.ActivityInfoValidator
import unnamed.th.ManifestEntries
import unnamed.th.UriLoadTask
import unnamed.th.yv2
import unnamed.th.LoaderTask
import unnamed.th.Outcomes
import unnamed.SizeTypeNames as SizeTypes
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope

// Shared holder whose role is chosen by `type`; the four slots hold different objects per role.
class TypedHolder : ConfigResultCallback, androidx.appcompat.view.ActionMode.Callback, ShapeDrawer, ConfigRequestListener, ShapeBackgroundDrawer, x9i {
    /**
     * Set once by the constructor and never changed; it decides what the four slots hold and which
     * branch toString takes.
     */
    @JvmField
    val type: Byte

    /**
     * First slot; for example the lock object for type 3, the wrapped callback for type 4, the
     * shape owner for type 1, or the encoding rules for type 20.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for example the main-looper handler for type 3, the pending request for type
     * 17, the fill paint for type 1, or the current event dispatcher for type 24, which
     * syncTrackingState may replace.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; for example the current timeout record for type 3, the timing tracker for type
     * 17, or the stroke paint for type 1.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot; for example the next queued timeout record for type 3, the menu wrapper cache
     * for type 4, or the lazy query string for type 20.
     */
    @JvmField
    var quaternary: Any? = null

    // Kind 9's view pager (also kept in quaternary), read as a field by WebViewAdapter.
    @JvmField
    var pager: Any? = null

    /**
     * Success path of a type-17 config request. It publishes the configuration, updates tracking
     * for each subscriber, stops the request timer and, only if the waiting coroutine is still
     * active, resumes it with ConfigResult(configuration, 1).
     */
    override fun onResult(result: Any?) {
        val configuration = result as SdkConfiguration
        val holder = primary as TypedHolder2
        val context = quaternary as Context
        // The subscriber keys are copied into a new set while sFallbackLock is held, so the loop
        // below runs outside the lock on a stable snapshot; AppLogger.lock is always taken inside
        // sFallbackLock here.
        val subscribers = synchronized(TypedHolder2.sFallbackLock) {
            val keys = HashSet((holder.value as HashMap<*, *>).keys)
            val logger = ListCache.getLogger()
            synchronized(AppLogger.lock) {
                // The logger and the drawing utilities get the configuration together while
                // AppLogger.lock is held, so a reader holding that lock never sees one updated
                // without the other.
                logger.configuration = configuration
                DrawingUtils.getInstance(context).setConfiguration(configuration)
            }
            keys
        }
        // The copied keys are treated as ConfigSubscriber objects; a key of any other type would
        // fail this cast.
        for (subscriber in subscribers as HashSet<ConfigSubscriber>) {
            // Tracking is turned on exactly when the subscriber's policy reports no restriction
            // for this context.
            val trackingEnabled = !(subscriber.trackingSettings.policy as ByteValue2).isRestricted(context)
            if (subscriber.integration.target.isAvailable()) {
                // Any Throwable from the tracking call is ignored, so one subscriber cannot stop
                // the loop or keep the continuation below from resuming.
                try {
                    AppMetricaLibraryAdapter.setAdvIdentifiersTracking(trackingEnabled)
                } catch (_: Throwable) {
                }
            }
        }
        (tertiary as TimingTracker).stop(TimingEvent.SDK_CONFIGURATION_REQUEST)
        // A continuation that is no longer active, for example because it was cancelled or already
        // resumed, is left alone, so a late result is dropped.
        val pending = secondary as PendingRequest
        if (pending.continuation.isActive) {
            pending.continuation.resumeWith(Result.success(ConfigResult(configuration, 1)))
        }
    }

    /**
     * Type 26, used by buildEventParams: ad type info, ad id and a binder over the request's unit
     * info; the fourth slot stays null, so no extra report parameters are merged.
     */
    constructor(requestData: AdRequestData, adTypeInfo: AdTypeInfo, adId: String) {
        this.type = 26
        val binder = MediaViewBinder(requestData.adUnitInfo as AdUnitInfo)
        this.primary = adTypeInfo
        this.secondary = adId
        this.tertiary = binder
    }

    /**
     * Type 27; keeps the application context instead of the given one, so the holder does not hold
     * on to a shorter-lived context.
     */
    constructor(context: Context) {
        this.type = 27
        val helper = TypedHolder4(context, 29.toByte())
        val logger = ListCache.getLogger()
        val provider = SslSocketFactoryProvider()
        this.primary = helper
        this.secondary = logger
        this.tertiary = provider
        this.quaternary = context.applicationContext
    }

    /**
     * Type 17, used by onResult, refresh and onFailure; stores the application context for the
     * same reason as type 27.
     */
    constructor(context: Context, holder: TypedHolder2, pending: PendingRequest, tracker: TimingTracker) {
        this.type = 17
        this.primary = holder
        this.secondary = pending
        this.tertiary = tracker
        this.quaternary = context.applicationContext
    }

    /**
     * Type 15, used by collectErrors: context, ad config, view helper and the shared manifest
     * checker.
     */
    constructor(context: Context, adConfig: AdConfig) {
        this.type = 15
        val viewHelper = ViewHelper(context)
        val lock = ManifestChecker.creationLock
        // Double-checked creation: the second null check inside the lock keeps two threads that
        // race past the first check from creating two checkers.
        val checker = ManifestChecker.instance ?: synchronized(lock) {
            ManifestChecker.instance ?: ManifestChecker().also { ManifestChecker.instance = it }
        }
        this.primary = context
        this.secondary = adConfig
        this.tertiary = viewHelper
        this.quaternary = checker
    }

    /**
     * Type 22; the preload callback gets its binder and preferences before it is stored, and the
     * fourth slot holds a new single-thread executor for this holder.
     */
    constructor(context: Context, adConfig: AdConfig, sdkParams: SdkParams) {
        this.type = 22
        val requestHelper = RequestHelper(context, 29.toByte())
        val binder = NativeAdViewBinder2(23.toByte())
        val preferences = PreferencesFactory.create(context, sdkParams.getStorageName())
        val callback = PreloadCallback()
        callback.binder = binder
        callback.preferences = preferences
        val service: ExecutorService = Executors.newSingleThreadExecutor()
        this.primary = adConfig
        this.secondary = requestHelper
        this.tertiary = callback
        this.quaternary = service
    }

    /**
     * Type 19; keeps the preferences, locale helper, preload callback and audio config loader in
     * the four slots.
     */
    constructor(
        preferences: StoredPreferences,
        localeHelper: LocaleHelper,
        flagHolder: ByteFlagHolder,
        bundle: Bundle2,
        callback: PreloadCallback,
        providerBuilder: ProviderBuilder,
        byteValue: ByteValue2,
        secondProviderBuilder: ProviderBuilder,
        viewHelper: ViewHelper,
        audioConfigLoader: AudioConfigLoader
    ) {
        this.type = 19
        this.primary = preferences
        this.secondary = localeHelper
        this.tertiary = callback
        this.quaternary = audioConfigLoader
    }

    /**
     * Takes only a type and fills the slots for types 3, 7, 23 and 25; any other type leaves all
     * four slots null.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            // Type 3 timeout queue: pauseTimeout and resumeTimeout synchronize on this plain
            // object, and the handler on the main looper delivers the messages that
            // scheduleTimeout sends.
            3 -> {
                this.primary = Any()
                this.secondary = Handler(Looper.getMainLooper(), v2d(this, 0.toByte()))
            }
            7 -> {
                this.primary = ArrayMap<Any?, Any?>(0)
                this.secondary = SparseArray<Any>()
                this.tertiary = ty8(null)
                this.quaternary = ArrayMap<Any?, Any?>(0)
            }
            23 -> {
                this.primary = DataSourceHolder3(18.toByte())
                this.secondary = ByteFlagHolder(2.toByte(), false)
                this.tertiary = LocaleHelper(false)
            }
            // Type 25: a parser, a controller, and two element controllers, one built over the
            // Icons/Icon element names and one over TrackingEvents/Tracking.
            25 -> {
                val parser = AdParser(24.toByte())
                AdParser(16.toByte())
                val controller = AdController3(4.toByte())
                val iconsController = AdController(AdParser(28.toByte()), "Icons", "Icon", 20.toByte())
                val trackingController = AdController(ElementParser(12.toByte()), "TrackingEvents", "Tracking", 20.toByte())
                this.primary = parser
                this.secondary = controller
                this.tertiary = iconsController
                this.quaternary = trackingController
            }
            else -> {
            }
        }
    }

    /**
     * Type 1 drawing: Paint(1) sets the anti-alias flag; the fill paint, the stroke paint and the
     * RectF are reused on every draw, so drawBubble and drawBackground allocate nothing per frame.
     */
    constructor(owner: ShapeOwner) {
        this.type = 1
        this.primary = owner
        this.secondary = Paint(1)
        val paint = Paint(1)
        paint.style = Paint.Style.STROKE
        this.tertiary = paint
        this.quaternary = RectF()
    }

    /**
     * Type 5: command and scope plus a fresh reload tracker and an insertion-ordered map.
     */
    constructor(command: hhc, scope: CoroutineScope) {
        this.type = 5
        this.primary = command
        this.secondary = scope
        this.tertiary = ReloadTracker()
        this.quaternary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Type 11, used by awaitLoad; the fourth slot is lazy, so its value is computed on first
     * access rather than here.
     */
    constructor(source: LoaderSource, parser: ResponseParser, timeSource: TimeSource, mapper: ModelMapper) {
        this.type = 11
        this.primary = source
        this.secondary = parser
        this.tertiary = mapper
        this.quaternary = lazy(DispatchThunk(this, 25.toByte()))
    }

    /**
     * Type 8: tertiary holds the flow made by sgf.f and quaternary the value sv2.e derives from
     * that same flow.
     */
    constructor(input: InputSource, sink: EventSink) {
        this.type = 8
        this.primary = input
        this.secondary = sink
        val flow = sgf.f(1, 2, 1)
        this.tertiary = flow
        this.quaternary = sv2.e(flow)
    }

    /**
     * Type 12: tertiary and quaternary hold the same StateHolder, and the observing task is
     * launched with this holder only after all slots are filled.
     */
    constructor(scope: CoroutineScope, provider: CapabilityProvider) {
        this.type = 12
        this.primary = provider
        this.secondary = d83.b(q26.a)
        this.tertiary = StateHolder(9.toByte())
        this.quaternary = tertiary
        StyleBase.launchNamed(scope, "WebChatCapabilityLifecycleOwner-observe-lifecycle-state", LifecycleObserveTask(1.toByte(), null, this))
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Byte) {
        this.type = type
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
    }

    /**
     * Type 6, used by getBackgroundDataRestriction: context, logger and connectivity manager, with
     * a watch task built over this holder in the fourth slot.
     */
    constructor(context: Context, logger: Logger3, connectivityManager: ConnectivityManager) {
        this.type = 6
        this.primary = context
        this.secondary = logger
        this.tertiary = connectivityManager
        this.quaternary = ya3.y(s7c.g(pv8.k(RestrictionWatchTask(4.toByte(), null, this)), -1, 2))
    }

    /**
     * Type 18: queue, listener, handler and counter fill the four slots.
     */
    constructor(
        queue: LoadQueue,
        set: Set<*>,
        listener: LoadListener,
        handler: Handler,
        counter: AtomicInteger,
        token: LoadToken
    ) {
        this.type = 18
        this.primary = queue
        this.secondary = listener
        this.tertiary = handler
        this.quaternary = counter
    }

    /**
     * Type 4 action-mode adapter: tertiary lists the mode wrappers made by wrapperFor, and
     * quaternary maps each framework menu to its wrapper.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        this.type = 4
        this.secondary = context
        this.primary = callback
        this.tertiary = ArrayList<Any?>()
        this.quaternary = SimpleArrayMap<Any?, Any?>(0)
    }

    /**
     * Type 10: two SparseIntArray caches with initial capacity 1, the span calculator and, in the
     * fourth slot, the span provider.
     */
    constructor(provider: SpanProvider, calculator: SpanCalculator) {
        this.type = 10
        this.quaternary = provider
        this.primary = SparseIntArray(1)
        this.secondary = SparseIntArray(1)
        this.tertiary = calculator
    }

    /**
     * Type 24: starts from the source's own two dispatchers; syncTrackingState swaps in new ones
     * when the window index or period changes.
     */
    constructor(source: ve9, holder: tch) {
        this.type = 24
        this.quaternary = source
        this.secondary = source.i as d1h
        this.tertiary = source.j as r7i
        this.primary = holder
    }

    /**
     * Type 16: two working flag arrays, both sized to the selection table and initially all false.
     */
    constructor(table: SelectionTable, flags: BooleanArray) {
        this.type = 16
        this.primary = table
        this.secondary = flags
        val size = table.size
        this.tertiary = BooleanArray(size)
        this.quaternary = BooleanArray(size)
    }

    /**
     * Type 9: the forward and backward commands are built over this holder, and updatePageActions
     * attaches them to the pager's page actions.
     */
    constructor(pager: ViewPager2) {
        this.type = 9
        this.quaternary = pager
        this.pager = pager
        this.primary = hhc(this)
        this.secondary = lnd(this)
    }

    /**
     * Type 20: builds the encoded body parameters into secondary and the encoded query parameters
     * into tertiary; quaternary lazily turns them into the string that toString returns.
     */
    constructor(params: AdRequestParams) {
        this.type = 20
        // This must come before the first putEncoded call, because putEncoded reads the encoding
        // rules from primary.
        this.primary = QueryEncodingRules()
        val m = QueryParams()
        putEncoded(m, "ad_unit_id", params.adUnitId)
        putEncoded(m, "width", params.width)
        putEncoded(m, "height", params.height)
        putEncoded(m, "ad_size_type", params.adSizeType)
        putEncoded(m, "orientation", params.orientation)
        putEncoded(m, "ads_count", params.adsCount)
        putEncoded(m, "screen_width", params.screenWidth)
        putEncoded(m, "screen_height", params.screenHeight)
        putEncoded(m, "scalefactor", params.scaleFactor)
        putEncoded(m, "ad_type", params.adType)
        putEncoded(m, "network_type", params.networkType)
        putEncoded(m, "carrier", params.carrier)
        putBoolean(m, "dnt", params.doNotTrack)
        putBoolean(m, "gaid_reset", params.gaidReset)
        putBoolean(m, "huawei_dnt", params.huaweiDoNotTrack)
        putEncoded(m, "image_sizes", params.imageSizes)
        putEncoded(m, "response_ad_format", params.responseAdFormat)
        putEncoded(m, "open_bidding_data", params.openBiddingData)
        putEncoded(m, "session_random", params.sessionRandom)
        putEncoded(m, "charset", params.charset)
        val charset = Charsets.UTF_8
        // These keys are kept Base64-encoded and decoded as UTF-8 text when the map is built.
        putEncoded(m, String(Base64.decode("ZGV2aWNlX3R5cGU=", 0), charset), params.environmentValue)
        putEncoded(m, String(Base64.decode("b3NfbmFtZQ==", 0), charset), params.systemValue)
        putEncoded(m, String(Base64.decode("b3NfdmVyc2lvbg==", 0), charset), params.systemRevision)
        putEncoded(m, String(Base64.decode("bWFudWZhY3R1cmVy", 0), charset), params.producerValue)
        putEncoded(m, String(Base64.decode("bW9kZWw=", 0), charset), params.productValue)
        putBoolean(m, String(Base64.decode("aXNfcm9vdGVk", 0), charset), params.environmentFlag)
        putEncoded(m, "locale", params.locale)
        putEncoded(m, "content_language", params.contentLanguage)
        val deviceLanguages = params.deviceLanguages
        var location: Location? = null
        // The language list is joined with ':', so a list of en and de gives "en:de"; a null list
        // gives null and the key is left out.
        putEncoded(m, "device_languages", deviceLanguages?.joinToString(":"))
        putEncoded(m, "app_id", params.appId)
        putEncoded(m, "app_version_code", params.appVersionCode)
        putEncoded(m, "app_version_name", params.appVersionName)
        putEncoded(m, "appmetrica_version", params.appmetricaVersion)
        putEncoded(m, "screen_dpi", params.screenDpi)
        putEncoded(m, "safe_area_inset_left", params.safeAreaInsetLeft)
        putEncoded(m, "safe_area_inset_top", params.safeAreaInsetTop)
        putEncoded(m, "safe_area_inset_right", params.safeAreaInsetRight)
        putEncoded(m, "safe_area_inset_bottom", params.safeAreaInsetBottom)
        putEncoded(m, "cutout_safe_area_inset_top", params.cutoutSafeAreaInsetTop)
        putEncoded(m, "cutout_safe_area_inset_bottom", params.cutoutSafeAreaInsetBottom)
        putEncoded(m, "gdpr", params.gdpr)
        putEncoded(m, "gdpr_consent", params.gdprConsent)
        putBoolean(m, "cmp_present", params.cmpPresent)
        putEncoded(m, "parsed_purpose_consents", params.parsedPurposeConsents)
        putEncoded(m, "parsed_vendor_consents", params.parsedVendorConsents)
        putEncoded(m, "addtl_consent", params.additionalConsent)
        putEncoded(m, "bidding_data", params.biddingData)
        putEncoded(m, "prefetched_mediation_data", params.prefetchedMediationData)
        putEncoded(m, "connected_network_ids", params.connectedNetworkIds)
        putEncoded(m, "sdk_version", params.sdkVersion)
        putEncoded(m, "sdk_version_name", params.sdkVersionName)
        putEncoded(m, "sdk_vendor", "yandex")
        putEncoded(m, "preferred_theme", params.preferredTheme)
        putEncoded(m, "device_theme", params.deviceTheme)
        putBoolean(m, "age_restricted_user", params.ageRestrictedUser)
        putEncoded(m, "view_size_info", params.viewSizeInfo)
        putBoolean(m, "web_view_available", params.webViewAvailable)
        putEncoded(m, "startup_version", params.startupVersion)
        putBoolean(m, "gms_available", params.gmsAvailable)
        putBoolean(m, "opt_out", params.optOut)
        putBoolean(m, "vpn_enabled", params.vpnEnabled)
        // Extra and custom parameters are added after the fixed keys; their values must be strings
        // or null, or putAllEncoded fails its cast.
        putAllEncoded(m, params.extraParams)
        putAllEncoded(m, params.customParams)
        // uuid is sent unless personal data is restricted; restricted with allowUuid true still
        // sends it, restricted with allowUuid false omits it.
        if (!params.restrictPersonalData || params.allowUuid) {
            putEncoded(m, "uuid", params.uuid)
        }
        // With personal data restricted, none of the demographic, advertising-identifier, cell or
        // network keys below are written.
        if (!params.restrictPersonalData) {
            putEncoded(m, "age", params.age)
            putEncoded(m, "gender", params.gender)
            putEncoded(m, "context_query", params.contextQuery)
            putEncoded(m, "context_taglist", params.contextTaglist)
            putEncoded(m, "google_aid", params.googleAid)
            putEncoded(m, "app_set_id", params.appSetId)
            putEncoded(m, "huawei_oaid", params.huaweiOaid)
            putEncoded(m, "mauid", params.mauid)
            putEncoded(m, String(Base64.decode("ZGV2aWNlLWlk", 0), charset), params.installValue)
            putEncoded(m, "mcc", params.mcc)
            putEncoded(m, "mnc", params.mnc)
            putEncoded(m, "cellid", params.cellId)
            putEncoded(m, "lac", params.lac)
            putEncoded(m, "wifi", params.wifi)
            putEncoded(m, "battery_charge", params.batteryCharge)
        }
        if (!params.skipLocation) {
            val provider = params.locationProvider
            if (provider != null) {
                val lastLocation = provider.lastLocation
                if (lastLocation != null) {
                    location = lastLocation
                }
            }
            if (location != null) {
                ListCache.getLogger()
                synchronized(AppLogger.lock) {}
            }
        }
        // An immutable copy is kept, so later changes to the builder do not reach the stored
        // parameters.
        this.secondary = ImmutableMaps.copyOf(m.build())
        val queryParams = QueryParams()
        // Query parameter keys are cast to String, and their values go through the same encoding
        // as the body parameters.
        for (entry in params.queryParameters.entries) {
            putEncoded(queryParams, entry.key as String, entry.value)
        }
        this.tertiary = ImmutableMaps.copyOf(queryParams.build())
        val source = WebViewAdapterSource(this, 14.toByte())
        this.quaternary = lazy(source)
    }

    // appcompat's ActionMode.Callback (SupportActionModeWrapper.CallbackWrapper, type 4) under its own names; A and C are
    // R8's names of two of them.
    override fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean = C(mode, menu)

    override fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean = A(mode, item)

    /**
     * Looks up the menu wrapper cached by C, or creates and caches one, so the client callback
     * gets the same wrapped Menu on create and prepare for one framework menu.
     */
    override fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val menus = quaternary as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(secondary as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onPrepareActionMode(wrapperFor(mode), wrappedMenu)
    }

    override fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode) {
        (primary as ActionMode.Callback).onDestroyActionMode(wrapperFor(mode))
    }

    /**
     * Unlike menus, the item wrapper is created anew on each click and not cached.
     */
    fun A(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(wrapperFor(mode), MenuItemWrapperICS(secondary as Context, item as SupportMenuItem))
    }

    /**
     * Forwards to the dispatcher's b only when syncTrackingState accepts the period; otherwise the
     * event is dropped.
     */
    override fun B(windowIndex: Int, periodId: stg?, loadData: wd9) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).b(loadData)
        }
    }

    /**
     * Wraps the mode through wrapperFor and the menu through the cache in quaternary, then hands
     * both to the client's onCreateActionMode and returns its answer.
     */
    fun C(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = quaternary as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(secondary as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Pauses the timeout only when callback owns the current record: c is set once and the
     * record's pending messages are removed so it cannot fire; a second pause finds c set and does
     * nothing.
     */
    fun pauseTimeout(callback: yv0?) {
        synchronized(primary as Any) {
            if (isCurrent(callback)) {
                val record = tertiary as w2d
                if (!record.c) {
                    record.c = true
                    (secondary as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /**
     * Resumes only the current, paused record by clearing c and scheduling again, which restarts
     * the full delay rather than the time left.
     */
    fun resumeTimeout(callback: yv0?) {
        synchronized(primary as Any) {
            if (isCurrent(callback)) {
                val record = tertiary as w2d
                if (record.c) {
                    record.c = false
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * Uses the record's b value as the delay in milliseconds; for example b = -1 gives 1500 ms, b
     * = 0 gives 2750 ms and b = 4000 stays 4000 ms.
     */
    fun scheduleTimeout(record: w2d) {
        val handler = secondary as Handler
        var duration = record.b
        // -2 never times out; -1 and other non-positive values fall back to fixed delays.
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Earlier messages for this record are removed first, so at most one timeout message per
        // record is pending; it is sent with what 0 and the record as obj.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Moves the queued record from quaternary to current, clears the queue slot and sends message
     * 0 with the callback's a to dw0.B; if the record's callback reference is gone, current is
     * cleared and nothing is shown.
     */
    fun showNextRecord() {
        val next = quaternary as w2d?
        if (next != null) {
            tertiary = next
            quaternary = null
            val callback = next.a.get() as yv0?
            if (callback != null) {
                val handler = dw0.B
                handler.sendMessage(handler.obtainMessage(0, callback.a))
                return
            }
            tertiary = null
        }
    }

    /**
     * All four page actions are cleared first so stale ones never remain. They are re-added only
     * when the adapter has items and pager.isUserInputEnabled is set.
     */
    fun updatePageActions() {
        // The forward command serves next-page actions and the backward command previous-page
        // actions.
        val backward = secondary as lnd
        val forward = primary as hhc
        val pager = quaternary as ViewPager2
        var backwardId = android.R.id.accessibilityActionPageLeft
        evf.n(pager, android.R.id.accessibilityActionPageLeft)
        evf.k(pager, 0)
        evf.n(pager, android.R.id.accessibilityActionPageRight)
        evf.k(pager, 0)
        evf.n(pager, android.R.id.accessibilityActionPageUp)
        evf.k(pager, 0)
        evf.n(pager, android.R.id.accessibilityActionPageDown)
        evf.k(pager, 0)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.isUserInputEnabled) {
                // Orientation 0 is horizontal, and layout direction 1 is right-to-left, which
                // swaps the directions: in RTL with 5 items on page 0, only page-left is added, as
                // forward.
                if (pager.orientation == 0) {
                    val isRtl = pager.layoutDirection == 1
                    val forwardId = if (isRtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        backwardId = android.R.id.accessibilityActionPageRight
                    }
                    if (pager.currentItem < itemCount - 1) {
                        evf.o(pager, AccessibilityActionCompat(forwardId, null as String?), null, forward)
                    }
                    if (pager.currentItem > 0) {
                        evf.o(pager, AccessibilityActionCompat(backwardId, null as String?), null, backward)
                        return
                    }
                } else {
                    // Vertical pagers use page down for forward and page up for backward; on the
                    // last page only backward is added, and on the first only forward.
                    if (pager.currentItem < itemCount - 1) {
                        evf.o(pager, AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null as String?), null, forward)
                    }
                    if (pager.currentItem > 0) {
                        evf.o(pager, AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null as String?), null, backward)
                    }
                }
            }
        }
    }

    /**
     * Builds report parameters for a type-26 holder: unit source, format, id, product type,
     * optional server log id, size type name and size, extras, ad type, optional ad id and an
     * adapter entry.
     */
    fun buildEventParams(): RequestHelper {
        val binder = tertiary as MediaViewBinder
        val params = RequestHelper(null as HashMap<*, *>?, 3)
        val unitInfo = binder.adUnitInfo
        params.putValue(unitInfo.adSource, "ad_source")
        params.putValue(unitInfo.adTypeFormat, "ad_type_format")
        params.putValue(unitInfo.adUnitId, "ad_unit_id")
        params.putValue(unitInfo.productType, "product_type")
        params.putNullable(unitInfo.serverLogId, "server_log_id")
        params.putValue(SizeTypes.nameOf(unitInfo.getSize().type), "size_type")
        params.putValue(unitInfo.getSize().width, "width")
        params.putValue(unitInfo.getSize().height, "height")
        params.extras = unitInfo.extras
        params.putValue((primary as AdTypeInfo).adType, "ad_type")
        params.putNullable(secondary as String?, "ad_id")
        val map = Collections.singletonMap("adapter", AdapterInfo.value)
        (params.params as MutableMap<Any?, Any?>).putAll(map)
        // A provider in the fourth slot is merged in through ReportParamsMerger; for the type-26
        // constructor this slot stays null, so the base parameters are returned.
        val provider = quaternary as ReportParamsProvider?
        if (provider != null) {
            return ReportParamsMerger.merge(params, provider.getParams())
        }
        return params
    }

    /**
     * Draws a round rect centered on (x, y); for example width 40, height 20 at (100, 50) with
     * stroke 4 gives the box 80,40,120,60, inset by 2 to 82,42,118,58.
     */
    override fun drawBubble(canvas: Canvas, x: Float, y: Float, spec: ShapeSpec, color: Int, strokeWidth: Float, strokeColor: Int) {
        val strokePaint = tertiary as Paint
        val shape = spec as RoundRectShape
        val radius = shape.cornerRadius
        val fillPaint = secondary as Paint
        fillPaint.color = color
        val rect = quaternary as RectF
        val halfWidth = shape.width / 2.0f
        rect.left = x - halfWidth
        val halfHeight = shape.height / 2.0f
        rect.top = y - halfHeight
        rect.right = halfWidth + x
        rect.bottom = halfHeight + y
        // Insetting by half the stroke width keeps the stroke, which is drawn centered on the
        // edge, inside the shape's nominal bounds; the fill uses the same inset rect.
        if (strokeWidth > 0.0f) {
            val inset = strokeWidth / 2.0f
            rect.left += inset
            rect.top += inset
            rect.right -= inset
            rect.bottom -= inset
        }
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        // The outline is drawn after the fill and only with a non-zero color and width; color 0 is
        // fully transparent.
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    /**
     * Ends the queue-wait timing and starts the request timing, in this order, for a type-17
     * request.
     */
    override fun refresh() {
        val tracker = tertiary as TimingTracker
        tracker.stop(TimingEvent.SDK_CONFIGURATION_REQUEST_QUEUE)
        tracker.start(TimingEvent.SDK_CONFIGURATION_REQUEST)
    }

    /**
     * Fills the given rect with the owner's round-rect style; unlike drawBubble it does not inset
     * for the stroke, so half the stroke falls outside rect.
     */
    override fun drawBackground(canvas: Canvas, rect: RectF) {
        val strokePaint = tertiary as Paint
        val style = (primary as ShapeOwner).style
        val roundRectStyle = style as RoundRectStyle
        val strokeWidth = roundRectStyle.strokeWidth
        val shape = roundRectStyle.shape
        val fillPaint = secondary as Paint
        fillPaint.color = style.getFillColor()
        val radius = shape.cornerRadius
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        val strokeColor = roundRectStyle.strokeColor
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    /**
     * Returns null when there is no bidding config, no unit whose id matches this ad config, or no
     * unit id; otherwise it collects a payload on the immediate main dispatcher and returns it
     * encoded as JSON.
     */
    suspend fun loadBidding(context: Context): Any? {
        val adConfig = primary as AdConfig
        val unitId = adConfig.identity.id
        val biddingConfig = (secondary as BiddingConfigProvider).state.biddingConfig
        val requestData = biddingConfig?.units
            ?.find { unit -> unit.unitId == unitId }
            ?.let { unit -> BiddingRequestData(biddingConfig.timeoutMillis, unit.unitId, unit.networks) }
        if (requestData == null || unitId == null) {
            return null
        }
        val adTypeInfo = adConfig.adTypeInfo
        val target = adConfig.reporting.target as ReportTarget
        val networks = requestData.networks
        val timeoutMillis = requestData.timeoutMillis
        val collector = tertiary as BiddingDataCollector
        // Dispatchers.Main.immediate runs the collection at once when already on the main thread,
        // without a re-dispatch.
        val payload = withContext(
            Dispatchers.Main.immediate,
            CollectBiddingDataTask(timeoutMillis, context, adTypeInfo, target, collector, networks, null)
        ) as BiddingPayload
        val json = quaternary as Json
        return json.encodeToString(BiddingPayload.serializer(), payload)
    }

    /**
     * On a loaded redirect it posts the return task, dispatches RETURN_TO_APP, detaches then
     * re-attaches the visibility notifier for the session and updates the counter with 1; on null
     * it processes the fallback URL, reports the failure and returns null.
     */
    suspend fun openRedirect(context: Context, request: RedirectRequest): RedirectResult? {
        val targets = request.targets
        val controller = quaternary as AdController
        val result = controller.load(context, targets) as RedirectResult?
        if (result != null) {
            val returnHandler = secondary as ReturnHandler
            val poster = returnHandler.mainPoster
            poster.handler.post(PosterTask(poster, 1.toByte()))
            val components = returnHandler.controller.components as SessionComponents
            (components.dispatcher as AppEventDispatcher).dispatch(AppEvent.RETURN_TO_APP, components)
            val notifier = components.notifier as VisibilityNotifier
            val componentsContext = components.context as Context
            val session = components.session as SessionInfo
            notifier.detach(componentsContext, session)
            notifier.attach(componentsContext, session)
            (components.counter as StateCounter).update(1)
            return result
        }
        val fallbackUrl = request.fallbackUrl
        (primary as RequestHelper).process(fallbackUrl)
        (tertiary as EventReporter).report(request.tracking, RedirectFailure.value)
        return result
    }

    /**
     * Collects setup problems in the order view check, manifest check, missing identifier, missing
     * settings; each SdkSetupException becomes an SdkIssue with code 1, nulls are dropped, and an
     * empty list means no problems.
     */
    fun collectErrors(): ArrayList<SdkIssue> {
        val noIssue: SdkIssue? = null
        val viewIssue: SdkIssue? = try {
            (tertiary as ViewHelper).validate()
            null
        } catch (exception: SdkSetupException) {
            SdkIssue(1, exception.summary, exception.details)
        }
        val manifestIssue: SdkIssue? = try {
            val checker = quaternary as ManifestChecker
            val context = primary as Context
            // Double-checked on checkPending, so the manifest check runs once per shared checker;
            // a thrown SdkSetupException leaves checkPending true, so the next call checks again.
            if (checker.checkPending) {
                synchronized(checker.lock) {
                    if (checker.checkPending) {
                        // When shouldVerify is false the check is skipped but still marked done.
                        if (ContextChecks.shouldVerify(context)) {
                            val name = ComponentName(
                                context.packageName,
                                "com.yandex.mobile.ads.common.AdActivity"
                            )
                            try {
                                // A missing activity entry turns
                                // PackageManager.NameNotFoundException into an SdkSetupException
                                // with the same text as summary and details.
                                ActivityInfoValidator.validate(context.packageManager.getActivityInfo(name, 0))
                            } catch (notFound: PackageManager.NameNotFoundException) {
                                throw SdkSetupException(
                                    "There is no presence of com.yandex.mobile.ads.common.AdActivity activity in AndroidManifest file.",
                                    "There is no presence of com.yandex.mobile.ads.common.AdActivity activity in AndroidManifest file."
                                )
                            }
                            ManifestEntries.check(context)
                        }
                        checker.checkPending = false
                    }
                }
            }
            null
        } catch (exception: SdkSetupException) {
            SdkIssue(1, exception.summary, exception.details)
        }
        val adConfig = secondary as AdConfig
        return arrayOf(
            viewIssue,
            manifestIssue,
            if (adConfig.identity.id == null) SdkIssues.missingIdentifier else null,
            if (adConfig.settings == null) SdkIssues.missingSettings else noIssue
        ).filterNotNullTo(ArrayList())
    }

    /**
     * true is written as 1, false as 0, and null leaves the key out.
     */
    fun putBoolean(m: QueryParams, s: String, b: Boolean?) {
        if (b != null) {
            putEncoded(m, s, if (b) 1 else 0)
        }
    }

    // Keys listed in the encoding rules keep ':' unescaped in their values.
    fun putEncoded(m: QueryParams, s: String, o: Any?) {
        // Null values leave the key out, and the key itself is always fully encoded; a value a:b
        // stays "a:b" for a listed key but becomes "a%3Ab" otherwise.
        if (o != null) {
            m.put(
                Uri.encode(s),
                if (!(primary as QueryEncodingRules).colonAllowedKeys.contains(s)) Uri.encode(o.toString())
                else Uri.encode(o.toString(), ":")
            )
        }
    }

    /**
     * Each value is cast to String?, so a non-string value in the map throws ClassCastException.
     */
    fun putAllEncoded(m: QueryParams, map: Map<*, *>) {
        for (entry in map.entries) {
            putEncoded(m, entry.key as String, entry.value as String?)
        }
    }

    /**
     * Runs a UriLoadTask over this holder, the URI and the list through yv2.a0 and returns its
     * Result.
     */
    suspend fun loadUri(uri: Uri, list: List<*>): Result<Any?> {
        val task = UriLoadTask(this, uri, list, 29.toByte())
        return yv2.a0(task)
    }

    /**
     * If the record's callback is still present, removes the record's pending timeout and sends
     * message 1 with event as arg1 and returns true; otherwise returns false. The current and next
     * records are left as they are.
     */
    fun cancelRecord(record: w2d, event: Int): Boolean {
        val callback = record.a.get() as yv0?
        if (callback != null) {
            (secondary as Handler).removeCallbacksAndMessages(record)
            val handler = dw0.B
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.a))
            return true
        }
        return false
    }

    /**
     * Maps ConnectivityManager's restrict-background status 1, 2 and 3 to disabled, whitelisted
     * and enabled; any other code, or a failure that is logged, gives RestrictionUndetermined.
     */
    fun getBackgroundDataRestriction(): BackgroundRestriction {
        var restriction: Any = RestrictionUndetermined
        val status = runCatching {
            when ((tertiary as ConnectivityManager).restrictBackgroundStatus) {
                1 -> RestrictionDisabled
                2 -> RestrictionWhitelisted
                3 -> RestrictionEnabled
                else -> restriction
            }
        }
        val error = status.exceptionOrNull()
        if (error == null) {
            restriction = status.getOrThrow()
        } else {
            (secondary as Logger3).log(
                "SystemBackgroundDataRestrictionMonitor",
                "Failed to get background data restriction: ${error.message}"
            )
        }
        return restriction as BackgroundRestriction
    }

    /**
     * Returns false only when a period id is given and no entry in holder.c has the same d; a null
     * period id proceeds with a null child period.
     */
    fun syncTrackingState(windowIndex: Int, periodId: stg?): Boolean {
        val source = quaternary as ve9
        val holder = primary as tch
        var childPeriodId: stg? = null
        if (periodId != null) {
            for (index in 0 until holder.c.size) {
                if ((holder.c.get(index) as stg).d == periodId.d) {
                    val periodUid = periodId.a
                    // The child period id is derived from periodId by pairing holder.b with the
                    // period's a value.
                    childPeriodId = periodId.b(Pair.create(holder.b, periodUid))
                    break
                }
            }
            if (childPeriodId == null) {
                return false
            }
        }
        // The window index is shifted by holder.d; for example index 2 with d = 3 becomes 5.
        val adjustedIndex = windowIndex + holder.d
        val dispatcher = secondary as d1h
        // The dispatcher is rebuilt only when its index or period differs, keeping the source
        // dispatcher's c, so repeated events for one window reuse it.
        if (dispatcher.a != adjustedIndex || !v7h.o(dispatcher.b, childPeriodId)) {
            val sourceDispatcher = source.i as d1h
            secondary = d1h(sourceDispatcher.c, adjustedIndex, childPeriodId, 0L)
        }
        val secondDispatcher = tertiary as r7i
        // Same check for the second dispatcher; the method returns true whether or not either
        // dispatcher was replaced.
        if (secondDispatcher.a == adjustedIndex && v7h.o(secondDispatcher.b, childPeriodId)) {
            return true
        }
        val sourceSecondDispatcher = source.j as r7i
        tertiary = r7i(sourceSecondDispatcher.c, adjustedIndex, childPeriodId)
        return true
    }

    /**
     * Finds this mode's wrapper by identity, not equals, in a linear scan; a new mode gets a new
     * wrapper appended, so the list grows by one per distinct mode.
     */
    fun wrapperFor(mode: androidx.appcompat.view.ActionMode): zpd {
        val wrappers = tertiary as ArrayList<Any?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers.get(index) as zpd?
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = zpd(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Forwards to the dispatcher's c only after the period is accepted.
     */
    override fun q(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).c(loadEvent, loadData)
        }
    }

    /**
     * True only when both the callback and a current record exist and the record's reference
     * points to the very same callback object.
     */
    fun isCurrent(callback: yv0?): Boolean {
        val record = tertiary as w2d?
        return record != null && callback != null && record.a.get() === callback
    }

    /**
     * Forwards the error and the canceled flag to the dispatcher's d only after the period is
     * accepted.
     */
    override fun t(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9, error: IOException, wasCanceled: Boolean) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).d(loadEvent, loadData, error, wasCanceled)
        }
    }

    /**
     * For type 20 the first call builds the query string through the lazy value and later calls
     * reuse it; other types keep Object's default text.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            20 -> (quaternary as Lazy<*>).value as String
            else -> super.toString()
        }
    }

    /**
     * Forwards to the dispatcher's g only after the period is accepted.
     */
    override fun u(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).g(loadEvent, loadData)
        }
    }

    /**
     * Launches the loader task in the source's own scope and waits for it; join does not rethrow
     * the task's failure, so the completed outcome is returned either way.
     */
    suspend fun awaitLoad(): Any? {
        val source = primary as LoaderSource
        val job = source.scope.launch(block = LoaderTask(1.toByte(), null, source))
        job.join()
        return Outcomes.completed()
    }

    /**
     * Failure counterpart of onResult: stops the request timer and resumes the waiting coroutine
     * with ConfigFailure only if it is still active.
     */
    override fun onFailure(error: ConfigError) {
        (tertiary as TimingTracker).stop(TimingEvent.SDK_CONFIGURATION_REQUEST)
        val continuation = (secondary as PendingRequest).continuation
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(ConfigFailure(error)))
        }
    }

    /**
     * Forwards to the dispatcher's f only after the period is accepted.
     */
    override fun x(windowIndex: Int, periodId: stg?, loadEvent: ffi, loadData: wd9) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).f(loadEvent, loadData)
        }
    }

    /**
     * Forwards only the load data to the dispatcher's e only after the period is accepted.
     */
    override fun z(windowIndex: Int, periodId: stg?, loadData: wd9) {
        if (syncTrackingState(windowIndex, periodId)) {
            (secondary as d1h).e(loadData)
        }
    }

    companion object {
        /**
         * The shared type-3 timeout queue that getInstance returns.
         */
        @JvmField
        var instance: TypedHolder? = null

        /**
         * Returns null when the key is absent or getInt throws; JSONObject coerces values, so "12"
         * gives 12 and 3.7 gives 3, while "abc" gives null.
         */
        @JvmStatic
        fun getIntOrNull(key: String, json: JSONObject): Int? {
            val target = if (json.has(key)) json else null
            var value: Int? = null
            if (target != null) {
                value = runCatching { target.getInt(key) }.getOrNull()
            }
            return value
        }

        /**
         * Creates the type-3 holder on first call and keeps returning that same instance.
         */
        @JvmStatic
        fun getInstance(): TypedHolder =
            instance ?: TypedHolder(3.toByte()).also { instance = it }
    }
}
