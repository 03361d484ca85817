/*
 * Hosts the dialog-mode screen as a Compose view. L fills the service fields from the
 * application's component. P builds a DialogPresenter and a DialogController around a ComposeView.
 * f0 starts the controller, reloads history and starts collecting flows, and T stops the
 * controller. The order matters: P reads activityHolder, viewModelFactory, dialogHelper and the
 * service fields set in L, and f0 and T read the dialogController assigned in P. The
 * DialogViewModel from viewModel is read by the presenter, the controller and the collectors in
 * f0, while the ActivityViewModel comes from the activity's store.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import unnamed.RenamedFragment as Fragment

import androidx.compose.runtime.internal.composableLambdaInstance as ComposableLambdaImpl

import androidx.lifecycle.Lifecycle.State

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ru.yandex.mt.translate.dialog.mode.db.DialogDataBase
import ru.yandex.translate.core.TranslateApp
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.activity.result.ActivityResultLauncher

class DialogModeFragment : Fragment() {
    /**
     * This field and the other injected ones are lateinit and are set in L, so reading one before
     * L has run throws UninitializedPropertyAccessException.
     */
    lateinit var translator: Translator
    lateinit var speechEngine: SpeechEngine
    lateinit var voiceSettings: VoiceSettings
    lateinit var networkMonitor: NetworkMonitor
    lateinit var metricsReporter: MetricsReporter
    lateinit var featureConfig: FeatureConfig
    lateinit var activityHolder: ActivityHolder
    lateinit var languageRepository: LanguageRepository
    lateinit var viewModelFactory: ViewModelFactory2
    lateinit var dialogHelper: DialogHelper
    lateinit var dialogEvents: DialogEvents
    lateinit var shareHelper: ShareHelper
    lateinit var dialogPresenter: DialogPresenter
    lateinit var fragmentServices: FragmentServices
    /**
     * Assigned only in P when the view is built, and both f0 and T read it, so neither may run
     * before P has produced a view.
     */
    lateinit var dialogController: DialogController
    lateinit var dialogComponent: DialogComponent
    /**
     * Built in init from separate producers for the store, the factory and the extras; P and f0
     * read its value to get the DialogViewModel.
     */
    val viewModel: xp0
    /**
     * Registered in init while the object is being constructed, so the launcher exists before any
     * lifecycle callback runs.
     */
    val activityLauncher: ActivityResultLauncher<Any?>

    init {
        val ownerProducer = OwnerLambdas(this, 10.toByte())
        // The store and extras producers below are both built over this one owner, so they resolve
        // against the same source.
        val owner = hbi.G(3, OwnerLambdas(ownerProducer, 11.toByte()))
        val modelClass = g0c.a(DialogViewModel::class.java)
        val storeProducer = LazyLambdas(owner, 22.toByte())
        val extrasProducer = LazyLambdas(owner, 23.toByte())
        val factoryProducer = FactoryLambdas(this, owner, 2.toByte())
        viewModel = xp0(modelClass, storeProducer, factoryProducer, extrasProducer)
        activityLauncher = registerForActivityResult(pb(0.toByte()), ResultCallbacks(this, 1.toByte())) as ActivityResultLauncher<Any?>
    }

    /**
     * The injected fields are set before super.L, and fragmentServices and dialogComponent are
     * resolved after it, so code run by super.L already sees every service.
     */
    override fun L(context: Context) {
        val applicationContext = context.applicationContext
        // The context must be an InjectorHost, and the holder is then read through a TranslateApp
        // cast, so the application object has to be both types.
        if (applicationContext is InjectorHost) {
            val holder = (applicationContext as TranslateApp).eventBus
            val component = holder.getComponent()
            translator = component.translatorProvider.get() as Translator
            speechEngine = component.speechEngineProvider.get() as SpeechEngine
            voiceSettings = component.voiceSettingsProvider.get() as VoiceSettings
            networkMonitor = component.networkMonitorProvider.get() as NetworkMonitor
            metricsReporter = component.metricsReporterProvider.get() as MetricsReporter
            featureConfig = component.featureConfigProvider.get() as FeatureConfig
            activityHolder = component.activityHolderProvider.get() as ActivityHolder
            languageRepository = component.languageRepositoryProvider.get() as LanguageRepository
            viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory2
            // DialogHelper is created here rather than taken from the component, so each fragment
            // instance gets its own.
            dialogHelper = DialogHelper()
            dialogEvents = component.dialogEventsProvider.get() as DialogEvents
            shareHelper = component.shareHelperProvider.get() as ShareHelper
            super.L(context)
            fragmentServices = FragmentServices.from(this)
            // The value from l0() must implement DialogComponentOwner, or this cast throws
            // ClassCastException.
            dialogComponent = (l0() as DialogComponentOwner).dialogComponent()
            return
        }
        // Reached only when the application context is not an InjectorHost; no field is assigned
        // on this path.
        PreconditionsKt.checkArgument("Invalid InjectorHost!")
    }

    /**
     * Picks the action button from activityHolder's flags, creates the presenter and the
     * controller, and installs DialogContent. Returns null only when ActivityViewModel has no
     * qualified name.
     */
    override fun P(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        val composeView = ComposeView(o0())
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val primaryEnabled = ActivityHolders.isPrimaryEnabled(activityHolder)
        // anyEnabled is true when either the secondary flag or the primary flag is set. It selects
        // the icon of the default button and is also passed to the presenter.
        val anyEnabled = ActivityHolders.isSecondaryEnabled(activityHolder) || primaryEnabled
        // The alternative flag takes precedence: when it is set, its own button and action are
        // used whatever primaryEnabled and anyEnabled hold.
        val actionButton = if (ActivityHolders.isAlternativeEnabled(activityHolder)) {
            ActionButton(2131231564, 2131952325, DialogModeActions(this, 0.toByte()))
        } else {
            ActionButton(if (anyEnabled) 2131231234 else 2131231459, 2131952121, DialogModeActions(this, 1.toByte()))
        }
        val host = ComposeHost(composeView)
        // The shared view model is scoped to the host activity.
        val activity = l0()
        val modelClass = g0c.a(ActivityViewModel::class.java)
        val viewModelStore = activity.viewModelStore
        val factory = viewModelFactory
        val extras = activity.defaultViewModelCreationExtras
        val provider = rl0(viewModelStore, factory, extras)
        val qualifiedName = modelClass.b()
        // The key follows ViewModelProvider's default-key format. A class without a qualified name
        // takes the path at the end of P instead.
        if (qualifiedName != null) {
            val activityViewModel = provider.e(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            ) as ActivityViewModel
            val helper = dialogHelper
            val lazyViewModel = viewModel
            // The presenter and the controller each read viewModel.value, one here and one at
            // controllerViewModel.
            val presenterViewModel = lazyViewModel.value as DialogViewModel
            val presenter = DialogPresenter(
                host,
                DialogModeActions(this, 2.toByte()),
                DialogModeActions(this, 3.toByte()),
                activityViewModel,
                primaryEnabled,
                anyEnabled,
                actionButton,
                DialogModeActions(this, 4.toByte()),
                DialogModeActions(this, 5.toByte()),
                helper,
                presenterViewModel,
            )
            dialogPresenter = presenter
            val holderActions = HolderLambdas(activityHolder, 27.toByte())
            // z() yields an owner, b() is called on it, and only then is its field e read as the
            // lifecycle. f0 repeats this same order for each of its flows.
            val lifecycleOwner = z()
            lifecycleOwner.b()
            val lifecycle = lifecycleOwner.e
            val currentTranslator = translator
            val currentSpeechEngine = speechEngine
            val currentVoiceSettings = voiceSettings
            val languageTools = DialogTools(languageRepository)
            val connectivity = ConnectivityChecker(o0(), networkMonitor)
            // speechPlayer and the controller receive the same holderActions built over
            // activityHolder.
            val speechPlayer = SpeechPlayer(speechEngine, holderActions)
            val audioFocus = AudioFocusManager(o0())
            val historyStore = DialogHistoryStore(o0())
            val metricsTools = DialogTools(o0(), metricsReporter)
            val currentShareHelper = shareHelper
            val currentFeatureConfig = featureConfig
            val controllerViewModel = lazyViewModel.value as DialogViewModel
            val bridge = FragmentBridge(this)
            val controller = DialogController(
                presenter,
                lifecycle,
                currentTranslator,
                currentSpeechEngine,
                currentVoiceSettings,
                connectivity,
                speechPlayer,
                audioFocus,
                historyStore,
                metricsTools,
                currentShareHelper,
                languageTools,
                currentFeatureConfig,
                controllerViewModel,
                bridge,
                holderActions,
            )
            dialogController = controller
            val content = DialogContent(dialogPresenter, controller)
            // setContent runs last, after dialogPresenter and dialogController are assigned, so
            // the composition can reach both.
            composeView.setContent(ComposableLambdaImpl(-299093923, true, content))
            return composeView
        }
        // P then returns null without assigning dialogPresenter or dialogController.
        PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels")
        return null
    }

    /**
     * Undoes what f0 sets up on the controller: it destroys the controller's model and removes the
     * controller as a lifecycle observer, then sets the inherited flag E.
     */
    override fun T() {
        val controller = dialogController
        controller.model.destroy()
        controller.lifecycle.removeObserver(controller)
        E = true
    }

    /**
     * Starts the controller and reports a dialog_mode_open event. It then registers the controller
     * as an observer, reloads history, restores autoplay and launches three flow collections in
     * the view's lifecycleScope.
     */
    override fun f0(view: View, bundle: Bundle?) {
        val controller = dialogController
        controller.start()
        val model = controller.model
        val reporter = model.reporterRef.value as MetricsReporter
        // The event carries the ucid from reporter.ids and the application's session id under the
        // key sid.
        val params = CommonCalls.paramsFor(reporter, 0)
        params.put("ucid", reporter.ids.ucid())
        CommonCalls.putAndReport(params, "sid", TranslateApp.sessionId, "dialog_mode_open", params)
        controller.lifecycle.addObserver(controller)
        // Restarts loading of the stored dialog history.
        val historyStore = model.historyStore
        // A load left from an earlier call is cancelled and cleared first, so loadTask only ever
        // holds the newest task.
        val previousTask = historyStore.loadTask as BackgroundTask?
        if (previousTask != null) {
            previousTask.cancel()
            historyStore.loadTask = null
        }
        val dao = (historyStore.database as DialogDataBase).dialogDao()
        // The DAO query runs as a BackgroundTask. Success and failure callbacks both go to
        // historyStore, and the task is stored only after start.
        val task = BackgroundTask.fromCallable(DaoCalls(dao, 0.toByte()))
        task.onSuccess(HistoryCallbacks(historyStore, 0.toByte()))
        task.onFailure(HistoryCallbacks(historyStore, 1.toByte()))
        task.start()
        historyStore.loadTask = task
        // Autoplay is false when the AUTOPLAY key was never written. The value is copied into the
        // model and published to the presenter's autoplayState.
        val autoplay = (historyStore.preferences as SharedPreferences).getBoolean("AUTOPLAY", false)
        model.autoplay = autoplay
        CommonCalls.publish(autoplay, controller.presenter.autoplayState, null)
        // Each flow is collected only while the view lifecycle is at least STARTED.
        val updates = dialogEvents.updates
        val updatesOwner = z()
        updatesOwner.b()
        val updatesLifecycle = updatesOwner.e
        val started = State.STARTED
        val updatesFlow = ya3.y(updates.flowWithLifecycle(updatesLifecycle, started))
        val updatesCollector = EventCollectors(1.toByte(), null, this)
        // Collection is launched in lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        yqb.A(TransformedFlow(updatesFlow, updatesCollector, 2.toByte()), z().lifecycleScope)
        val lazyViewModel = viewModel
        val state = (lazyViewModel.value as DialogViewModel).state
        val stateOwner = z()
        stateOwner.b()
        val stateFlow = ya3.y(state.flowWithLifecycle(stateOwner.e, started))
        val stateCollector = StateCollectors(16.toByte(), null, this)
        yqb.A(TransformedFlow(stateFlow, stateCollector, 2.toByte()), z().lifecycleScope)
        val events = (lazyViewModel.value as DialogViewModel).events
        val eventsOwner = z()
        eventsOwner.b()
        val lifecycleEvents = events.flowWithLifecycle(eventsOwner.e, started)
        // Only the events flow passes through an extra xk0 step before ya3.y; the updates and
        // state flows go straight in.
        val eventsFlow = ya3.y(xk0(lifecycleEvents, 4.toByte()))
        val eventsCollector = CommandCollectors(12.toByte(), null, this)
        yqb.A(TransformedFlow(eventsFlow, eventsCollector, 2.toByte()), z().lifecycleScope)
    }
}
