/*
 * Hosts the redesigned translate screen as a fragment whose whole view is one ComposeView drawing
 * ScreenContent. L fills every lateinit field from the application's injector graph, so it must
 * run before any method that reads them. The view models are resolved lazily through xp0
 * delegates, and several of them are scoped to an owner built by hbi.G. f0 wires the screen: it
 * shows a promo, registers fragment result listeners by string key, and starts coroutines and
 * lifecycle-bound collectors in the lifecycleScope of z() that forward view-model state, effects
 * and repository changes to handlers. b0 and Z attach and detach clipboard and window-focus
 * listeners, T releases the message job and the shortcut listener, and J or d0 reports startup
 * time depending on StartupTracer.pending.
 */
package ru.yandex.translate.ui.fragment.translate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.ui.activities.MainActivity

import unnamed.ActionArgs
import unnamed.ActionRequest
import unnamed.ActionResult
import unnamed.ActionSheetCallback
import unnamed.ActionSheetLauncher
import unnamed.ActionType
import unnamed.ActivityComponent
import unnamed.ActivityHolder
import unnamed.AnalyticsTracker
import unnamed.AppLifecycleHook
import unnamed.AppSettings2 as AppSettings
import unnamed.BottomSheetHost
import unnamed.ChatHistory
import unnamed.ClipboardHelper
import unnamed.ClipboardTracker
import unnamed.CloudClient
import unnamed.CollectTask
import unnamed.ComponentOwner
import unnamed.Configurations
import unnamed.DefaultHistoryRepository
import unnamed.DefaultMessageAction
import unnamed.DefaultStateFactory
import unnamed.DerivedFlow
import unnamed.DialogController
import unnamed.DialogHelper
import unnamed.DictionaryRepository
import unnamed.DictionaryViewModel
import com.yandex.quark.utils.Disposable
import unnamed.DisposableHolder
import unnamed.EffectReference
import unnamed.EventLogger
import unnamed.FavoriteViewModel
import unnamed.FavoritesManager
import unnamed.FeedbackRouterFactory
import unnamed.FragmentHelper
import unnamed.FragmentInitializer
import unnamed.FragmentProducer
import unnamed.HistoryRepository
import unnamed.HomeViewModel
import unnamed.InjectorHost
import unnamed.KeyboardController
import unnamed.LanguageDialogCallback
import unnamed.LanguageRepository
import unnamed.LanguageSelectDialogs
import unnamed.LanguageSelectRequest
import unnamed.LanguageViewModel
import unnamed.LaunchTask
import unnamed.LifecycleCallbacks
import unnamed.LifecycleEvents
import unnamed.MainViewModel
import unnamed.MenuAnchor
import unnamed.MenuCombiner
import unnamed.MenuController
import unnamed.MessageTask
import unnamed.Navigator
import unnamed.NetworkMonitor
import unnamed.NetworkMonitorFactory
import unnamed.NewIntentDelegate
import unnamed.NewIntentListener
import unnamed.ObserveTask
import unnamed.OwnerExtrasLambda
import unnamed.OwnerStoreLambda
import unnamed.PageTracker
import unnamed.ParentOwnerProducer
import unnamed.PermissionsState
import unnamed.Preferences
import unnamed.PresenterFlowTask
import unnamed.PromoEventReference
import unnamed.PromoLauncher
import unnamed.PromoRouter
import unnamed.ResourceProvider
import unnamed.ResultDispatcher
import unnamed.TranslateResultListener as ResultListener
import unnamed.RouteSet
import unnamed.RouterSelector
import unnamed.ScreenContent
import unnamed.ScreenEventReference
import unnamed.ScreenMode
import unnamed.SearchMemory
import unnamed.SessionMarker
import unnamed.ShortcutHandler
import unnamed.ShortcutListener
import unnamed.SpeechInput
import unnamed.StartupMetrics
import unnamed.StartupTracer
import unnamed.StartupTracerFactory
import unnamed.StateProviderFactory
import unnamed.StatsBinding
import unnamed.SuggestionsViewModel
import unnamed.TimeSource
import unnamed.TimeSpan
import unnamed.TransformedFlow
import unnamed.TranslateComponent
import unnamed.TranslatePresenter
import unnamed.TranslateScreen
import unnamed.TranslateViewModel
import unnamed.TranslationController
import unnamed.TranslationMenuViewModel
import unnamed.TranslationRouter
import unnamed.TranslationStartedEvent
import unnamed.TtsContext
import unnamed.TtsController
import unnamed.UiStateHolder
import unnamed.ViewDestroyedEvent
import unnamed.VoiceRecognizer
import unnamed.WidgetResultListener
import unnamed.RenamedFragment as Fragment
import androidx.lifecycle.lifecycleScope
import unnamed.h72
import unnamed.hbi
import unnamed.ComposeViewContent as ComposableLambdaImpl
import androidx.lifecycle.flowWithLifecycle
import unnamed.m89
import unnamed.or5
import kotlinx.coroutines.flow.combine
import unnamed.pv8
import androidx.lifecycle.Lifecycle.State
import unnamed.s8a
import kotlin.jvm.functions.Function0
import unnamed.tp8
import kotlin.lazy as Lazy
import unnamed.xmd
import unnamed.xp0
import unnamed.ya3
import unnamed.yqb
import unnamed.PreconditionsKt
import unnamed.ErrorReporter
import unnamed.A0
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Redesigned translate screen; its root view is a [ComposeView].
 */
class RedesignedTranslateFragment : Fragment(), ComponentOwner, NewIntentListener {

    /**
     * Taken from the activity cast to ActivityComponent in L rather than from the graph;
     * onNewIntent forwards every intent to it.
     */
    lateinit var delegate: NewIntentDelegate
    /**
     * Read in f0 as the settings of the TranslatePresenter that drives the favorite-menu flow.
     */
    lateinit var settings: AppSettings
    lateinit var uiStateHolder: UiStateHolder
    lateinit var chatHistory: ChatHistory
    lateinit var speechInput: SpeechInput
    lateinit var dialogHelper: DialogHelper
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Its ordinal picks the branch in handleAction: 0 opens an action sheet, 1 dispatches an
     * ActionResult, and any other value goes to ErrorReporter.unreachable.
     */
    lateinit var screenMode: ScreenMode
    lateinit var navigator: Navigator
    /**
     * Its reporter records the click and open events in handleAction's second branch.
     */
    lateinit var logger: EventLogger
    /**
     * Passed to ActionSheetLauncher when handleAction opens a sheet.
     */
    lateinit var bottomSheetHost: BottomSheetHost
    lateinit var resourceProvider: ResourceProvider
    lateinit var timeSource: TimeSource
    lateinit var lifecycleHook: AppLifecycleHook

    /**
     * Built in L from sixteen graph values, including a dedicated TranslatePresenter and a
     * StatsBinding filled by field assignment.
     */
    lateinit var translationController: TranslationController
    lateinit var translatePresenter: TranslatePresenter
    lateinit var networkMonitor: NetworkMonitor
    lateinit var voiceRecognizer: VoiceRecognizer
    /**
     * f0 casts this to DefaultHistoryRepository to read its changes, so the graph must supply that
     * subtype or the cast fails.
     */
    lateinit var historyRepository: HistoryRepository
    lateinit var dictionaryRepository: DictionaryRepository
    lateinit var languageRepository: LanguageRepository
    lateinit var ttsController: TtsController
    lateinit var keyboardController: KeyboardController
    lateinit var lifecycleEvents: LifecycleEvents
    lateinit var fragmentHelper: FragmentHelper
    lateinit var clipboardHelper: ClipboardHelper
    lateinit var translationRouter: TranslationRouter
    /**
     * t0 calls host.onFragmentShown on it when the fragment becomes visible with G set.
     */
    lateinit var activityHolder: ActivityHolder
    /**
     * J and d0 stamp the end of its timer span and report the elapsed time from it.
     */
    lateinit var startupTracer: StartupTracer
    lateinit var prefs: Preferences
    lateinit var pageTracker: PageTracker

    lateinit var favoritesManager: FavoritesManager
    lateinit var dialogController: DialogController
    lateinit var menuController: MenuController
    /**
     * Comes from the activity cast to ActivityComponent; f0 combines its results() with menu
     * clicks, and handleAction dispatches ActionResults through it.
     */
    lateinit var resultDispatcher: ResultDispatcher

    /**
     * Created in f0 with chatListener registered and cleared in T after that listener is removed,
     * so it is non-null only between those two calls.
     */
    var shortcutHandler: ShortcutHandler? = null

    /**
     * Holds the coroutine launched by showMessage; a new message cancels the previous job first,
     * and T cancels it and resets the field to null.
     */
    var translationJob: Job? = null

    /**
     * Resolved on first access through xp0 from the class, two producers and an initializer bound
     * to this fragment.
     */
    private val mainViewModel by xp0(
        MainViewModel::class,
        FragmentProducer(this, 2.toByte()),
        FragmentInitializer(this, 1.toByte()),
        FragmentProducer(this, 3.toByte()),
    )

    /**
     * The owner built by hbi.G from a parent-owner producer feeds both store lambdas, so the
     * view-model store comes from that owner rather than from this fragment directly.
     */
    private val suggestionsViewModel by hbi.G(
        3,
        ParentOwnerProducer(FragmentProducer(this, 12.toByte()), 15.toByte()),
    ).let { owner ->
        xp0(
            SuggestionsViewModel::class,
            OwnerStoreLambda(owner, 0.toByte()),
            FragmentInitializer(this, 3.toByte()),
            OwnerStoreLambda(owner, 1.toByte()),
        )
    }

    /**
     * Built on the first call to component(), which casts the value to TranslateComponent.
     */
    private val componentLazy = Lazy(FragmentInitializer(this, 4.toByte()))

    private val screenLazy = Lazy(FragmentInitializer(this, 5.toByte()))

    /**
     * T disposes whatever Disposable its ref holds at that moment, and a null ref is skipped.
     */
    private val disposableHolder = DisposableHolder()

    /**
     * Cast to ClipboardTracker by b0 and Z: b0 attaches its listeners and Z detaches them, so the
     * same tracker instance is used on both sides.
     */
    private val clipboardMonitorLazy = hbi.G(3, FragmentInitializer(this, 6.toByte()))

    private val dictionaryViewModel by xp0(
        DictionaryViewModel::class,
        FragmentProducer(this, 4.toByte()),
        FragmentProducer(this, 6.toByte()),
        FragmentProducer(this, 5.toByte()),
    )

    private val favoriteViewModel by xp0(
        FavoriteViewModel::class,
        FragmentProducer(this, 7.toByte()),
        FragmentProducer(this, 9.toByte()),
        FragmentProducer(this, 8.toByte()),
    )

    /**
     * Scoped like suggestionsViewModel to an owner from hbi.G; the store lambdas use selectors 2
     * and 3 of that owner.
     */
    val languageViewModel by hbi.G(
        3,
        ParentOwnerProducer(FragmentProducer(this, 13.toByte()), 16.toByte()),
    ).let { owner ->
        xp0(
            LanguageViewModel::class,
            OwnerStoreLambda(owner, 2.toByte()),
            FragmentInitializer(this, 7.toByte()),
            OwnerStoreLambda(owner, 3.toByte()),
        )
    }

    /**
     * Added to the ShortcutHandler in f0 and removed in T; keeping one instance in a field is what
     * makes that removal find it.
     */
    private val chatListener = ShortcutListener(this, 2.toByte())

    /**
     * Uses OwnerExtrasLambda instead of OwnerStoreLambda, so both producers passed to xp0 come
     * from the hbi.G owner.
     */
    val homeViewModel by hbi.G(
        3,
        ParentOwnerProducer(FragmentProducer(this, 10.toByte()), 13.toByte()),
    ).let { owner ->
        xp0(
            HomeViewModel::class,
            OwnerExtrasLambda(owner, 26.toByte()),
            FragmentInitializer(this, 8.toByte()),
            OwnerExtrasLambda(owner, 27.toByte()),
        )
    }

    val translateViewModel by hbi.G(
        3,
        ParentOwnerProducer(FragmentProducer(this, 11.toByte()), 14.toByte()),
    ).let { owner ->
        xp0(
            TranslateViewModel::class,
            OwnerExtrasLambda(owner, 28.toByte()),
            FragmentInitializer(this, 9.toByte()),
            OwnerExtrasLambda(owner, 29.toByte()),
        )
    }

    /**
     * Receives favorite state and translation text from flows collected in f0 through
     * setFavoriteState and onTranslationUpdated.
     */
    private val favoriteMenuViewModel by xp0(
        TranslationMenuViewModel::class,
        FragmentProducer(this, 0.toByte()),
        FragmentInitializer(this, 10.toByte()),
        FragmentProducer(this, 1.toByte()),
    )

    /**
     * Resolved only when a0 receives request code 100.
     */
    private val lazyPermissions = Lazy(FragmentInitializer(this, 0.toByte()))

    /**
     * Shows a message by launching MessageTask in the lifecycleScope of z() with the text,
     * optional icon and action resources and the action callback, which defaults to
     * DefaultMessageAction.
     */
    fun showMessage(
        messageRes: Int,
        iconRes: Int? = null,
        actionRes: Int? = null,
        onAction: Function0 = DefaultMessageAction(4.toByte()),
    ) {
        // Cancelling first keeps at most one message coroutine running, so a second call before
        // the first ends replaces it.
        translationJob?.cancel(null)
        translationJob = pv8.I(z().lifecycleScope, null, 0, MessageTask(this, messageRes, iconRes, actionRes, onAction, null), 3)
    }

    fun setTranslationScreen(isTranslationStarted: Boolean) {
        // Read before setScreen so it reflects the screen shown before this call.
        val isInputOnly = homeViewModel.screenState.flow.value == TranslateScreen.HOME
        homeViewModel.setScreen(TranslateScreen.TRANSLATION)

        // The event fires only on the move away from HOME: HOME with true sends it, TRANSLATION
        // with true does not, and false never does, though setScreen runs in every case.
        if (isInputOnly && isTranslationStarted) {
            translateViewModel.events.h(TranslationStartedEvent)
        }
    }

    /**
     * Marks a cold start when there is no saved state, and when no measurement is pending reports
     * the elapsed time at once with a true flag; d0 handles the pending case instead.
     */
    override fun J(savedInstanceState: Bundle?) {
        super.J(savedInstanceState)
        val tracer = startupTracer
        tracer.coldStart = savedInstanceState == null
        // Reports the elapsed startup time when no measurement is pending
        if (!StartupTracer.pending) {
            val timer = tracer.timer
            (timer.span as TimeSpan).end = System.nanoTime()
            // Span times come from System.nanoTime, so dividing by 1000000 gives milliseconds; a
            // gap of 250000000 ns reports 250.
            val span = timer.span as TimeSpan
            StartupMetrics.report((span.end - span.start) / 1000000L, true)
        }
    }

    /**
     * Fills every lateinit field before any other method reads them, pulling providers from the
     * application's graph and two values from the activity.
     */
    override fun L(context: Context) {
        super.L(context)
        val applicationContext = context.applicationContext
        // If the application context is not an InjectorHost, no field is set and control falls
        // through to checkArgument with the message below.
        if (applicationContext is InjectorHost) {
            // Dependencies come from the application's injector graph
            val graph = (applicationContext as TranslateApp).eventBus.getComponent().graph
            // or5.b wraps each factory into a provider; the state, network monitor, feedback
            // router and startup tracer providers built here are only read further down in this
            // method.
            val defaultState = or5.b(DefaultStateFactory.INSTANCE)
            val remoteFavorites = graph.remoteFavoritesProvider
            val chatHistoryProvider = graph.chatHistoryProvider
            val stateProvider = or5.b(StateProviderFactory(remoteFavorites, defaultState, chatHistoryProvider, 28.toByte()))
            val chatHistoryProvider2 = graph.chatHistoryProvider
            val connectivity = graph.connectivityProvider
            val networkMonitorProvider = or5.b(
                NetworkMonitorFactory(stateProvider, defaultState, chatHistoryProvider2, connectivity, 25.toByte()),
            )
            val resources = graph.resourcesProvider
            val feedbackConfig = graph.feedbackConfig
            val feedbackRouterProvider = or5.b(FeedbackRouterFactory(resources, feedbackConfig, 11.toByte()))
            val startupTracerProvider = or5.b(StartupTracerFactory.INSTANCE)
            // The activity must implement ActivityComponent; the result dispatcher is taken the
            // same way at the end of this method.
            val intentDelegate = (l0() as ActivityComponent).newIntentDelegate()
            m89.e(intentDelegate)
            delegate = intentDelegate
            settings = graph.appSettingsProvider.get()
            uiStateHolder = UiStateHolder(graph.resourcesProvider.get(), 2.toByte())
            chatHistory = graph.chatHistoryProvider.get()
            speechInput = graph.speechInputProvider.get()
            dialogHelper = graph.dialogHelperProvider.get()
            analyticsTracker = AnalyticsTracker(
                graph.screenModeProvider.get(),
                graph.dialogHelperProvider.get(),
                graph.eventLoggerProvider.get(),
            )
            screenMode = graph.screenModeProvider.get()
            navigator = graph.navigatorProvider.get()
            logger = graph.eventLoggerProvider.get()
            bottomSheetHost = graph.bottomSheetHostProvider.get()
            resourceProvider = graph.resourcesProvider.get()
            timeSource = graph.timeSourceProvider.get()

            val app = graph.app
            lifecycleHook = AppLifecycleHook(app)
            val translateClient = graph.translateClientProvider.get()
            val controllerTimeSource = graph.timeSourceProvider.get()
            val appId = graph.appIdProvider.get()
            val uuid = graph.uuidProvider.get()
            val deviceId = graph.deviceIdProvider.get()
            val accountManager = graph.accountManagerProvider.get()
            val translationLogger = graph.translationLoggerProvider.get()
            val controllerActivityHolder = graph.activityHolder()
            val analyticsClient = graph.analyticsClientProvider.get()
            // This presenter is handed to TranslationController, while translatePresenter below is
            // a second instance built from the same three providers.
            val presenter = TranslatePresenter(
                graph.appSettingsProvider.get(),
                graph.timeSourceProvider.get(),
                graph.homeSettingsProvider.get(),
            )
            val languagePairs = graph.languagePairsProvider.get()
            val favoritesStore = graph.favoritesStoreProvider.get()
            val historyStore = graph.historyStoreProvider.get()
            val translationMemory = graph.translationMemoryProvider.get()
            val userStats = graph.userStatsProvider.get()
            val statsResources = graph.resourcesProvider.get()
            // The binding is filled with user stats and resources by field assignment before
            // TranslationController receives it.
            val statsBinding = StatsBinding(0)
            statsBinding.stats = userStats
            statsBinding.resources = statsResources
            SessionMarker(3.toByte())
            translationController = TranslationController(
                translateClient,
                app,
                controllerTimeSource,
                appId,
                uuid,
                deviceId,
                accountManager,
                translationLogger,
                controllerActivityHolder,
                analyticsClient,
                presenter,
                languagePairs,
                favoritesStore,
                historyStore,
                translationMemory,
                statsBinding,
            )
            translatePresenter = TranslatePresenter(
                graph.appSettingsProvider.get(),
                graph.timeSourceProvider.get(),
                graph.homeSettingsProvider.get(),
            )
            networkMonitor = networkMonitorProvider.get()
            voiceRecognizer = graph.voiceRecognizerProvider.get()
            historyRepository = graph.historyRepositoryProvider.get()

            // The network module's dictionaryRepository is requested three times, for the
            // dictionaryRepository field, LanguageRepository and translationRouter, and each
            // result goes through m89.d before use.
            val networkModule = graph.networkModule
            val dictionary = networkModule.dictionaryRepository()
            m89.d(dictionary)
            dictionaryRepository = dictionary
            val languageDictionary = networkModule.dictionaryRepository()
            m89.d(languageDictionary)
            languageRepository = LanguageRepository(languageDictionary, graph.featureManager)

            val ttsContext = TtsContext(app)
            val externalAudioHandler = graph.externalAudioHandlerProvider.get()
            val audioResources = networkModule.audioResourcesProvider.get()
            m89.d(audioResources)
            val speechOutput = graph.speechOutputProvider.get()
            val networkState = networkModule.networkStateProvider.get()
            m89.d(networkState)
            val playerController = graph.playerControllerProvider.get()
            val networkUsageTracker = graph.networkUsageTrackerProvider.get()
            // TtsController gets its speech output, network state, external audio handler, audio
            // resources and player controller from the graph and the network module, plus a
            // TtsContext built on the app.
            ttsController = TtsController(
                speechOutput,
                networkState,
                externalAudioHandler,
                audioResources,
                playerController,
                ttsContext,
                networkUsageTracker,
            )
            keyboardController = KeyboardController(
                app,
                graph.keyboardManagerProvider.get(),
                graph.translationMemoryProvider.get(),
                graph.translationLoggerProvider.get(),
                graph.resourcesProvider.get(),
                graph.historyRepositoryProvider.get(),
            )
            lifecycleEvents = LifecycleEvents(graph.lifecycleManagerProvider.get())

            fragmentHelper = FragmentHelper.of(this)

            clipboardHelper = graph.clipboardHelperProvider.get()
            // Two RouteSets are built: the first carries the feedback router and activity holder,
            // the second the web tracking router. f0 picks primary when the selector's isEnabled
            // returns true and fallback otherwise.
            val routes = TranslationRouter(
                RouteSet(
                    graph.timeSourceProvider.get(),
                    feedbackRouterProvider.get(),
                    graph.activityHolder(),
                ),
                RouteSet(
                    graph.timeSourceProvider.get(),
                    graph.webTrackingRouterProvider.get(),
                ),
                graph.routerSelectorProvider.get(),
            )
            val routerDictionary = networkModule.dictionaryRepository()
            m89.d(routerDictionary)
            // The field wraps the routes with a third dictionary repository and the activity
            // holder.
            translationRouter = TranslationRouter(routes, routerDictionary, graph.activityHolder())
            activityHolder = graph.activityHolder()

            startupTracer = startupTracerProvider.get()
            prefs = graph.preferencesProvider.get()
            pageTracker = PageTracker(
                graph.clipboardHelperProvider.get(),
                graph.appSettingsProvider.get(),
                graph.activityHolder(),
            )

            favoritesManager = FavoritesManager(
                graph.favoritesReaderProvider.get(),
                graph.remoteFavoritesProvider.get(),
                graph.chatHistoryProvider.get(),
                CloudClient(graph.metricaReporterProvider.get()),
            )
            dialogController = DialogController(
                graph.appSettingsProvider.get(),
                graph.preferencesProvider.get(),
            )
            menuController = MenuController(
                graph.clearMenuControllerProvider.get(),
                graph.clearTextControllerProvider.get(),
                graph.copyControllerProvider.get(),
                graph.shareControllerProvider.get(),
                graph.zenControllerProvider.get(),
                graph.inputTypeControllerProvider.get(),
                graph.redesignStateProvider.get(),
                graph.screenModeCheckerProvider.get(),
                graph.translateMemoryClientProvider.get(),
                SearchMemory(),
                graph.metricaReporterProvider.get(),
                graph.speechClientProvider.get(),
            )
            resultDispatcher = (l0() as ActivityComponent).resultDispatcher()
            // Returning here skips the failure path below, which is reached only for a
            // non-InjectorHost context.
            return
        }
        PreconditionsKt.checkArgument("Invalid InjectorHost!")
    }

    /**
     * Registers the initial-input result listener on n() with this fragment as owner, then, only
     * when firstLaunch is true, invokes the lifecycle hook's action.
     */
    override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        n().setFragmentResultListener("redesigned_translate_initial_input", this, ResultListener(this, 1.toByte()))

        if (homeViewModel.firstLaunch.flow.value) {
            (lifecycleHook.action as s8a).invoke()
        }
    }

    /**
     * Builds the view as a ComposeView whose composition is disposed when the view tree's
     * lifecycle is destroyed, so the Compose content does not outlive the view.
     */
    override fun P(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(o0())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // ScreenContent gets this fragment, so it can read the view models and fields that L and
        // the delegates provide.
        val content = ScreenContent(this, 1.toByte())
        view.setContent(ComposableLambdaImpl(975233744, true, content))
        return view
    }

    /**
     * Releases view-bound work in order: notifies the view model that the view is destroyed,
     * clears focus, cancels and drops the message job, disposes the held disposable and unhooks
     * chatListener, all before super.T.
     */
    override fun T() {
        translateViewModel.dispatch(ViewDestroyedEvent)
        translateViewModel.clearFocus()
        translationJob?.cancel(null)
        translationJob = null
        (disposableHolder.ref.value as Disposable?)?.dispose()
        shortcutHandler?.listeners?.remove(chatListener)
        shortcutHandler = null
        super.T()
    }

    /**
     * Undoes what b0 attached, then puts the view model at rest: marks it inactive, saves its
     * state, stops playback and pauses input before super.Z.
     */
    override fun Z() {
        val tracker = clipboardMonitorLazy.value as ClipboardTracker
        tracker.clipboardManager?.removePrimaryClipChangedListener(tracker.clipListener)
        // Android throws when listeners are removed from a ViewTreeObserver that is no longer
        // alive, so a dead observer is skipped and the field is still cleared.
        tracker.observer?.takeIf { it.isAlive }?.removeOnWindowFocusChangeListener(tracker.focusListener)
        tracker.observer = null
        tracker.focusState.l(null, false)

        val viewModel = translateViewModel
        viewModel.active = false
        viewModel.saveState()
        viewModel.playback.stop()
        viewModel.input.pause()
        super.Z()
    }

    /**
     * Only request code 100 is handled; results for any other code are ignored, and the permission
     * and grant arrays are not passed on.
     */
    override fun a0(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100) {
            (lazyPermissions.value as PermissionsState).onRequestResult()
        }
    }

    /**
     * Attaches the clip listener and a window-focus listener to the observer of q0()'s view tree,
     * stores that observer so Z can detach from the same one, then refreshes the tracker.
     */
    override fun b0() {
        super.b0()
        val tracker = clipboardMonitorLazy.value as ClipboardTracker
        val rootView = q0()

        tracker.clipboardManager?.addPrimaryClipChangedListener(tracker.clipListener)
        val viewTreeObserver = rootView.viewTreeObserver
        viewTreeObserver.addOnWindowFocusChangeListener(tracker.focusListener)
        tracker.observer = viewTreeObserver

        tracker.refresh()
    }

    /**
     * A pending measurement is reported here with a false flag and the flag is cleared, so it is
     * reported once; J reports when nothing is pending.
     */
    override fun d0() {
        super.d0()
        val tracer = startupTracer
        // Reports the elapsed startup time once, when a measurement is pending
        if (StartupTracer.pending) {
            val timer = tracer.timer
            (timer.span as TimeSpan).end = System.nanoTime()
            val span = timer.span as TimeSpan
            StartupMetrics.report((span.end - span.start) / 1000000L, false)
            StartupTracer.pending = false
        }
    }

    override fun component(): TranslateComponent = componentLazy.value as TranslateComponent

    /**
     * Focus is cleared before super.e0 runs.
     */
    override fun e0() {
        translateViewModel.clearFocus()
        super.e0()
    }

    /**
     * Sets up all view-scoped work; most collectors below use flowWithLifecycle at STARTED, so
     * they collect only while the lifecycle of z() is at least STARTED and are cancelled below it.
     */
    override fun f0(view: View, savedInstanceState: Bundle?) {
        val homeViewModel1 = homeViewModel
        // Promo state is reset before the new promo is requested below.
        homeViewModel1.promoShown = false
        homeViewModel1.promoController.currentPromo = null

        val homeViewModel2 = homeViewModel
        val hostActivity = l0()
        val owner = z()
        // True in landscape; the same value goes to the promo request and to PromoLauncher.
        val wide = Configurations.isLandscape(p().configuration)
        val promoController = homeViewModel2.promoController
        // Bound reference to HomeViewModel.onPromoEvent, handed to PromoLauncher as its event
        // callback.
        val onPromoEvent = PromoEventReference(
            1,
            homeViewModel2,
            HomeViewModel::class.java,
            "onPromoEvent",
            "onPromoEvent\$app(Lru/yandex/translate/promo/HomePromoEvent;)V",
            0,
            12.toByte(),
        )
        val router = promoController.router as TranslationRouter
        // Picks the primary route set when the selector is enabled and the fallback otherwise; the
        // chosen set both routes the request and goes to PromoLauncher.
        val promoRouter: PromoRouter =
            (if ((router.selector as RouterSelector).isEnabled()) router.primary else router.fallback) as RouteSet
        promoController.show(promoRouter.route(promoController.request(wide)))
        // PromoLauncher runs in the promo controller's own scope, not in the lifecycleScope of
        // z().
        pv8.I(
            promoController.scope as CoroutineScope,
            null,
            0,
            PromoLauncher(owner, promoController, promoRouter, wide, hostActivity, onPromoEvent, null),
            3,
        )

        // Shortcut and widget results both use WidgetResultListener, told apart by its last
        // argument, and both need the created view.
        n().setFragmentResultListener("translate_shortcut", z(), WidgetResultListener(this, view, 0.toByte()))
        n().setFragmentResultListener("translate_widget", z(), WidgetResultListener(this, view, 1.toByte()))

        // Menu anchor view in the activity layout
        val menuView = l0().findViewById<View>(2131362991)
        val mainActivity = l0() as MainActivity
        val menuAnchor = MenuAnchor(menuView, mainActivity, z())
        val results = resultDispatcher.results()
        val combiner = MenuCombiner(3, null, 6.toByte())
        // combine pairs each menu click with the latest dispatcher result and emits only after
        // both flows have produced a value.
        val menuClicks = combine(menuAnchor.clicks, results, combiner)
        val menuOwner = z()
        menuOwner.b()
        val started = State.STARTED
        val menuFlow = ya3.y(menuClicks.flowWithLifecycle(menuOwner.e, started))
        yqb.A(TransformedFlow(menuFlow, CollectTask(this, null, 0.toByte()), 2.toByte()), z().lifecycleScope)

        val favoriteState = favoriteViewModel.state
        val favoriteOwner = z()
        favoriteOwner.b()
        val favoriteFlow = favoriteState.flowWithLifecycle(favoriteOwner.e, started)
        val distinctFavorites = ya3.y(TransformedFlow(favoriteFlow, 4.toByte()))
        yqb.A(TransformedFlow(distinctFavorites, ObserveTask(this, null, 0.toByte()), 2.toByte()), z().lifecycleScope)

        n().setFragmentResultListener("redesigned_translate_chat_history", z(), ResultListener(this, 0.toByte()))

        // tp8.p collects chat changes against the lifecycle of z() and hands them to CollectTask.
        val chatChanges = chatHistory.changes
        val chatOwner = z()
        chatOwner.b()
        tp8.p(chatChanges, chatOwner.e, CollectTask(this, null, 2.toByte()))

        val historyChanges = (historyRepository as DefaultHistoryRepository).changes
        val historyOwner = z()
        historyOwner.b()
        val historyFlow = ya3.y(historyChanges.flowWithLifecycle(historyOwner.e, started))
        yqb.A(TransformedFlow(historyFlow, LaunchTask(this, null, 2.toByte()), 2.toByte()), z().lifecycleScope)

        val fragmentManager = j()
        val dispatcher = (l0() as h72).a()
        // Needs the fragment manager from j() and a dispatcher from the activity cast to h72; T
        // later removes chatListener and drops this handler.
        val handler = ShortcutHandler(fragmentManager, this, dispatcher)
        handler.listeners.add(chatListener)
        shortcutHandler = handler

        pv8.I(z().lifecycleScope, null, 0, LaunchTask(this, null, 6.toByte()), 3)
        pv8.I(z().lifecycleScope, null, 0, LaunchTask(this, null, 7.toByte()), 3)

        // These keys are registered on j(), unlike the initial-input, shortcut, widget and
        // chat-history keys registered on n().
        j().setFragmentResultListener("dictionary_menu_request", z(), ResultListener(this, 2.toByte()))
        j().setFragmentResultListener("dictionary_contribution_request", z(), ResultListener(this, 3.toByte()))
        j().setFragmentResultListener("translation_menu_request", z(), ResultListener(this, 7.toByte()))
        j().setFragmentResultListener("translation_feedback_request", z(), ResultListener(this, 8.toByte()))

        val effects = translateViewModel.effects
        val effectOwner = z()
        effectOwner.b()
        val effectFlow = effects.flowWithLifecycle(effectOwner.e, started)
        // Bound reference to handleTranslationMenuActionEffect on this fragment, invoked for each
        // effect the translate view model emits while STARTED.
        val onEffect = EffectReference(
            2,
            this,
            RedesignedTranslateFragment::class.java,
            "handleTranslationMenuActionEffect",
            "handleTranslationMenuActionEffect(Lru/yandex/translate/ui/fragment/translate/TranslationActionEffect;)V",
            4,
            11.toByte(),
        )
        yqb.A(TransformedFlow(effectFlow, onEffect, 2.toByte()), z().lifecycleScope)

        val favoriteSource = translateViewModel.favoriteState
        val presenterSettings = settings
        // A separate presenter turns the view model's favoriteState and settings into a flow
        // through PresenterFlowTask; its values feed setFavoriteState on the menu view model.
        val presenter = TranslatePresenter()
        presenter.source = favoriteSource
        presenter.settings = presenterSettings
        presenter.flow = pv8.k(PresenterFlowTask(14.toByte(), null, presenter))
        val presenterFlow = presenter.flow as Flow<Any?>
        val presenterOwner = z()
        presenterOwner.b()
        val favoriteMenuFlow = presenterFlow.flowWithLifecycle(presenterOwner.e, started)
        val menuViewModel = favoriteMenuViewModel
        val onFavoriteState = EffectReference(
            2,
            menuViewModel,
            TranslationMenuViewModel::class.java,
            "setFavoriteState",
            "setFavoriteState(Lru/yandex/translate/viewmodels/TranslationMenuViewModel\$FavoriteState;)V",
            4,
            12.toByte(),
        )
        yqb.A(TransformedFlow(favoriteMenuFlow, onFavoriteState, 2.toByte()), z().lifecycleScope)

        // Text derived from the view model's translation is forwarded to the menu view model's
        // onTranslationUpdated for as long as the lifecycle of z() allows.
        val translationText = DerivedFlow(translateViewModel.translation, 24.toByte())
        val translationOwner = z()
        translationOwner.b()
        val translationLifecycle = translationOwner.e
        val updatedMenuViewModel = favoriteMenuViewModel
        tp8.p(
            translationText,
            translationLifecycle,
            EffectReference(
                2,
                updatedMenuViewModel,
                TranslationMenuViewModel::class.java,
                "onTranslationUpdated",
                "onTranslationUpdated(Ljava/lang/String;)V",
                4,
                13.toByte(),
            ),
        )

        j().setFragmentResultListener("long_text_editor_request", z(), ResultListener(this, 4.toByte()))

        // Suggestion events, effects and state each get their own collector, so the three streams
        // are handled independently.
        val suggestionEvents = suggestionsViewModel.events
        val eventsOwner = z()
        eventsOwner.b()
        val eventsFlow = suggestionEvents.flowWithLifecycle(eventsOwner.e, started)
        yqb.A(TransformedFlow(eventsFlow, ObserveTask(this, null, 1.toByte()), 2.toByte()), z().lifecycleScope)

        val suggestionEffects = suggestionsViewModel.effects
        val suggestionEffectsOwner = z()
        suggestionEffectsOwner.b()
        val suggestionEffectsFlow = suggestionEffects.flowWithLifecycle(suggestionEffectsOwner.e, started)
        yqb.A(TransformedFlow(suggestionEffectsFlow, ObserveTask(this, null, 2.toByte()), 2.toByte()), z().lifecycleScope)

        val suggestionState = suggestionsViewModel.state
        val suggestionStateOwner = z()
        suggestionStateOwner.b()
        tp8.p(suggestionState, suggestionStateOwner.e, LaunchTask(this, null, 3.toByte()))

        pv8.I(z().lifecycleScope, null, 0, LaunchTask(this, null, 4.toByte()), 3)
        pv8.I(z().lifecycleScope, null, 0, LaunchTask(this, null, 5.toByte()), 3)
        pv8.I(z().lifecycleScope, null, 0, LaunchTask(this, null, 1.toByte()), 3)

        j().setFragmentResultListener("rebranding_intro_shown_request", z(), ResultListener(this, 5.toByte()))
        j().setFragmentResultListener("rebranding_intro_request", z(), ResultListener(this, 6.toByte()))

        // A second derived view of the same translation flow, built with a different selector and
        // handled by CollectTask.
        val translationChanges = DerivedFlow(translateViewModel.translation, 23.toByte())
        val changesOwner = z()
        changesOwner.b()
        tp8.p(translationChanges, changesOwner.e, CollectTask(this, null, 1.toByte()))

        val screenOwner = z()
        screenOwner.b()
        val screenLifecycle = screenOwner.e
        val shownViewModel = translateViewModel
        val onScreenShown = ScreenEventReference(
            0,
            shownViewModel,
            TranslateViewModel::class.java,
            "onScreenShown",
            "onScreenShown()V",
            0,
            0.toByte(),
        )
        val finishedViewModel = translateViewModel
        val onInputFinished = ScreenEventReference(
            0,
            finishedViewModel,
            TranslateViewModel::class.java,
            "onInputFinished",
            "onInputFinished()V",
            0,
            1.toByte(),
        )
        // LifecycleCallbacks receives onInputFinished and onScreenShown on the translate view
        // model and is registered on the lifecycle of z(); which events trigger each callback is
        // up to LifecycleCallbacks.
        screenLifecycle.a(LifecycleCallbacks(onInputFinished, onScreenShown, null, 12))
    }

    override fun onNewIntent(intent: Intent?) {
        delegate.onNewIntent(intent)
    }

    /**
     * The host is notified only when G is set and the new visibility is true; hiding the fragment
     * sends nothing.
     */
    override fun t0(isVisible: Boolean) {
        super.t0(isVisible)
        if (G != null && isVisible) {
            activityHolder.host.onFragmentShown()
        }
    }

    /**
     * Routes an action by screenMode: mode 0 opens an action sheet for the payload, and mode 1
     * turns the payload into an ActionResult for the dispatcher and reports it.
     */
    fun handleAction(request: ActionRequest) {
        val payload = request.payload
        pv8.y(l0().window)
        when (screenMode.ordinal) {
            0 -> {
                // The sheet opens only when n().isStateSaved is false and no fragment tagged
                // "C3poBottomSheetFragment" is present, so repeated requests do not stack sheets.
                if (!n().isStateSaved && n().findFragmentByTag("C3poBottomSheetFragment") == null) {
                    ActionSheetLauncher(
                        l0() as MainActivity,
                        bottomSheetHost,
                        ActionSheetCallback(request, 3.toByte()),
                    ).show(payload)
                }
            }

            1 -> {
                val dispatcher = resultDispatcher
                val reporter = logger.reporter
                val result = request.result
                val type = payload.type
                var text = payload.text
                // Result text is used only for TRANSLATION_NEXT: a null payload text with that
                // type takes result.text, and with any other type stays null.
                if (text == null) {
                    text = result.text
                    if (type != ActionType.TRANSLATION_NEXT) {
                        text = null
                    }
                }
                val source = payload.source
                // The click is reported only when the payload asks for it, while the open event
                // below is reported on every pass through this branch.
                if (payload.shouldReport) {
                    reporter.reportClick(3, "translate", source.category, source.label)
                }
                // Text becomes null when xmd.p0 holds for it, and the flag is true only for
                // TRANSLATION_NEXT.
                val args = ActionArgs(
                    if (text == null || xmd.p0(text)) null else text,
                    type == ActionType.TRANSLATION_NEXT,
                    null,
                )
                dispatcher.dispatch(ActionResult(args))
                reporter.reportOpen(3, null, source.category, source.label)
            }

            else -> ErrorReporter.unreachable()
        }
    }

    /**
     * Clears focus, then shows the language dialog unless one tagged language_select_dialog is
     * already present, so a repeated call opens no second dialog.
     */
    fun showLanguageSelectDialog(request: LanguageSelectRequest) {
        translateViewModel.clearFocus()
        if (n().findFragmentByTag("language_select_dialog") != null) {
            return
        }
        LanguageSelectDialogs.create(o0(), request, LanguageDialogCallback(0)).A0(n(), "language_select_dialog")
    }
}
