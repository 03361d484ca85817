/*
 * Runs the main translation screen as an Android Fragment. onAttach pulls app-level dependencies
 * and builds TranslateInputPresenter. onCreateView inflates one of three layouts and gets the view
 * parts from ScreenComponent2, and onViewCreated registers listeners and collects view model and
 * repository flows. The presenter and its model objects (presenter.f, presenter.state) hold the
 * translation logic and call back into the fragment referenced as presenter.b to show text,
 * errors, snackbars and history, while this class forwards taps, permission results, intents and
 * lifecycle events to them. onActivityCreated restores the last session from preferences and
 * ConfigRepository, and onDestroyView saves the cursor position back and detaches what was
 * registered for the view. Order matters: presenter exists only after onAttach, view fields only
 * after onCreateView, and uiHandler and the snackbar helper only after onViewCreated.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.Lifecycle.State

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.appbar.AppBarLayout
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.mt.ui.MtUiErrorView
import ru.yandex.translate.core.FlowNavigator
import unnamed.th.evf
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.core.quicktr.copydrop.FastTrService
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.widgets.OverlayWithHalfTransparency
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView
import ru.yandex.translate.ui.widgets.PredictorSindarinSuggestsView
import ru.yandex.translate.ui.widgets.ScrollableTextView
import ru.yandex.translate.ui.widgets.`ScrollableTextView$ISingleTrViewListener`
import ru.yandex.translate.ui.widgets.SwipableLayout
import ru.yandex.translate.ui.widgets.YaVoiceInputView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import androidx.lifecycle.ViewModel
import ru.yandex.mt.core.Destroyable
import ru.yandex.translate.utils.SettingsTooltipAction

/**
 * The class implements several listener interfaces so that view parts and the activity can call it
 * directly. onViewCreated registers this instance on swipableLayout, translationTextView, the
 * history controller, the input controller and the toolbar, and onDestroyView removes most of
 * those registrations again.
 */
class TranslationFragment : Fragment(), TabListener, IndexListener, ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView.BlockListener, SwipeListener, NewIntentListener, `ScrollableTextView$ISingleTrViewListener`, TranslationDialogHost {

    /**
     * A main-looper handler that exists only from onViewCreated until onDestroyView.
     * postOnUiHandler drops runnables outside that window, and onDestroyView removes all pending
     * messages before clearing it.
     */
    var uiHandler: Handler? = null
    lateinit var viewComponent: ScreenComponent2
    /**
     * Created in onResume and cleared, with all its pending messages, in onPause, so anything
     * posted on it can only run while the fragment is resumed.
     */
    var resumedHandler: Handler? = null
    @JvmField var stateHolder: ResultDispatcher? = null
    /**
     * Set to a fresh object in onCreateView and set back to null in onDestroyView, so it is
     * non-null only while a view exists.
     */
    var viewScopedState: Any? = null
    var mainActivity: MainActivity? = null
    @JvmField var suggestionsPending = false
    /**
     * Stays 0 until onViewCreated sets it to 16 dp converted to pixels for the current display.
     */
    @JvmField var swipeOffsetPx = 0f
    /**
     * Created for each view in onCreateView. updateHistoryVisibility tells its listeners when
     * history shows or hides, and onDestroyView empties the list and drops the holder.
     */
    var historyVisibilityListeners: HistoryVisibilityListeners? = null
    lateinit var uiSettings: VoiceInputController
    @JvmField var translationPanel: TtsControlsPresenter? = null
    lateinit var translationRepository: ScopedLifecycle
    var popupMenu: LoadingDialog? = null
    lateinit var accountProvider: ActivityHolder
    @JvmField var onboardingViewModel: TranslationHistoryController? = null
    lateinit var offlineManager: Labeled
    @JvmField var tabController: TabController? = null
    lateinit var featureFlags: TranslateController
    var translationActions: TranslationActionsPanel? = null
    lateinit var preferences: AppPreferences
    @JvmField var inputController: TranslationInputController? = null
    lateinit var translateReporter: TokenHolder
    @JvmField var bookmarkController: BookmarkController? = null
    lateinit var syncManager: ConfigLoader
    var errorViewController: ViewGroupBinder? = null
    lateinit var collectionsRepository: ContextStore
    @JvmField var keyboardBehavior: InputToolbarPart? = null
    lateinit var languagePairProvider: ViewHolderFactory2
    @JvmField var pendingSpeech: SpeechQueue? = null
    lateinit var connectivityMonitor: ObservableStateMap
    var layoutCoordinator: LayoutCoordinatorPart? = null
    lateinit var historyManager: ObserverRegistry
    lateinit var suggestDelegate: InputViews
    lateinit var bannerState: BannerState
    lateinit var collectionsManager: SyncManager
    lateinit var sourceLangView: TextView
    lateinit var quickTranslateSettings: CredentialRequestChecker
    lateinit var targetLangView: TextView
    lateinit var translationCache: OfflineProvider
    lateinit var sourceLangControl: MtUiControlView
    lateinit var translateService: ScreenHolder
    lateinit var targetLangControl: MtUiControlView
    lateinit var ratingManager: LocalSettingsRepository
    lateinit var sourceLangButton: View
    lateinit var appSettings: StateHolders
    lateinit var targetLangButton: View
    lateinit var networkHelper: Any
    var translationHeader: View? = null
    lateinit var languageDetector: LanguageAvailability
    var dictionaryDivider: View? = null
    lateinit var translationListeners: TranslationCoroutineScope
    var dictionaryView: ComposeView? = null
    lateinit var appDependencies: TranslateComponents
    var historyTitleView: ComposeView? = null
    lateinit var textFormatter: FactoryAdapter
    lateinit var translationTextView: ScrollableTextView
    lateinit var languageResources: ScreenHelper
    lateinit var onlineSuggestsView: PredictorOnlineSuggestsView
    lateinit var accountFormatter: FactoryAdapter
    lateinit var sindarinSuggestsView: PredictorSindarinSuggestsView
    lateinit var adManager: ScreenViewModelFactory
    lateinit var translationContainer: ViewGroup
    lateinit var featureStateRepository: FlowHolder
    lateinit var topComposeView: ComposeView
    lateinit var permissionHelper: NavigatorHolder
    lateinit var retryButton: Button
    lateinit var notificationPermissionChecker: NotificationPermissionChecker
    lateinit var languageBar: View
    /**
     * Backs the snackbar property. It is created in onViewCreated from the main activity, so
     * showSnackbar and the action snackbars do nothing before then.
     */
    @JvmField var tooltipController: TooltipController? = null
    // The collections panel, when the screen shows one (OcrTranslatePresenter fills its adapter).
    @JvmField var collectionsPanel: CollectionsPanel? = null
    // Opens the camera screen (TranslateInputPresenter.openCamera). GUESS: the camera activity
    // that FlowNavigator opens; the source hint is not passed on.
    @JvmField var fragmentBridge: CameraLauncher? = CameraLauncher { FlowNavigator.openCamera(requireActivity()) }
    lateinit var swipableLayout: SwipableLayout
    /**
     * Created in onViewCreated. If it is still showing in onDestroyView, it is dismissed there and
     * its pending dismiss runnable is removed from its handler.
     */
    var tooltipPopup: ToastPopupWindow? = null
    var headerButton: View? = null
    lateinit var voiceInputView: YaVoiceInputView
    lateinit var presenter: TranslateInputPresenter
    lateinit var keyboardHelper: KeyboardHelper
    lateinit var swapLanguagesButton: View
    lateinit var compositionProvider: Any
    lateinit var dependencyFactory: DependencyFactory
    lateinit var focusController: Any
    lateinit var windowInsetsHelper: Any
    /**
     * Holds the two overlay views found in onCreateView, in the order they are looked up.
     */
    lateinit var halfTransparentOverlays: List<*>
    @JvmField var inputTracker: TranslationLoadingState? = null
    @JvmField var inputTextObserver: InputListener? = null
    var translationTextState: TranslationTextState? = null
    lateinit var bottomBarState: BottomBarState

    /**
     * Scoped to the activity's ViewModelStore, so the instance is shared with other fragments of
     * the same activity and outlives this fragment's view. onViewCreated collects its
     * accountState.
     */
    val mainViewModel = ViewModelLazy(AccountViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
    /**
     * The store owner comes from a lazy in NONE mode and is resolved on first access. The
     * ViewModelStore is taken from that owner, and the creation extras fall back to
     * CreationExtras.Empty when the owner offers no default factory.
     */
    @JvmField val translationModel = run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(FragmentOwnerProducer(this, 11), 16))
        ViewModelLazy(OverlayViewModel::class, { (owner.value as ViewModelStoreOwner).viewModelStore }, ActivityDependencyProvider(this, 1) as () -> androidx.lifecycle.ViewModelProvider.Factory, { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })
    }
    /**
     * Activity-scoped. setTranslation pushes every new translation text into its query.
     */
    val historyViewModel = ViewModelLazy(FilterState::class, { requireActivity().viewModelStore }, ActivityDependencyProvider(this, 4) as () -> androidx.lifecycle.ViewModelProvider.Factory, { requireActivity().defaultViewModelCreationExtras })
    /**
     * Activity-scoped. onAttach reads it through obtainLanguageViewModel to pass it to the
     * presenter, and onViewCreated collects its g events.
     */
    val languageViewModel = ViewModelLazy(SuggestStore::class, { requireActivity().viewModelStore }, ActivityDependencyProvider(this, 5) as () -> androidx.lifecycle.ViewModelProvider.Factory, { requireActivity().defaultViewModelCreationExtras })
    @JvmField val cameraViewModel = ViewModelLazy(ViewModel::class, { requireActivity().viewModelStore }, ActivityDependencyProvider(this, 6) as () -> androidx.lifecycle.ViewModelProvider.Factory, { requireActivity().defaultViewModelCreationExtras })
    /**
     * Read once in onAttach as IntentState and passed to the presenter constructor. NONE mode does
     * no locking, so the first read has to come from a single thread.
     */
    val presenterSettings = lazy(LazyThreadSafetyMode.NONE, ActivityDependencyProvider(this, 7))
    @JvmField val textInputViewModel = run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(FragmentOwnerProducer(this, 12), 17))
        ViewModelLazy(DisplayState::class, { (owner.value as ViewModelStoreOwner).viewModelStore }, ActivityDependencyProvider(this, 8) as () -> androidx.lifecycle.ViewModelProvider.Factory, { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })
    }
    /**
     * Uses the same lazily resolved owner pattern as translationModel. onViewCreated collects both
     * its messages and its historyEvents flows.
     */
    @JvmField val ttsViewModel = run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(FragmentOwnerProducer(this, 9), 14))
        ViewModelLazy(ResettableState::class, { (owner.value as ViewModelStoreOwner).viewModelStore }, ActivityDependencyProvider(this, 9) as () -> androidx.lifecycle.ViewModelProvider.Factory, { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })
    }
    /**
     * Snackbar actions that differ only in the index passed along with this fragment.
     * showVoiceInputError attaches openVoiceAppAction and showTtsError attaches
     * openTtsSettingsAction.
     */
    val openVoiceAppAction = SettingsTooltipAction(this, 0)
    val openTtsSettingsAction = SettingsTooltipAction(this, 4)
    val viewCallback = b87(this, 29)
    @JvmField val favoritesAnchor = SettingsTooltipAction(this, 2)
    @JvmField val settingsAnchor = SettingsTooltipAction(this, 1)
    val extraSnackbarAction = SettingsTooltipAction(this, 3)
    /**
     * y launches work in this view model's own scope, and onViewCreated collects its
     * examplesEvents flow.
     */
    val sessionViewModel = run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(FragmentOwnerProducer(this, 10), 15))
        ViewModelLazy(FactoryViewModel::class, { (owner.value as ViewModelStoreOwner).viewModelStore }, ActivityDependencyProvider(this, 10) as () -> androidx.lifecycle.ViewModelProvider.Factory, { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })
    }
    /**
     * A runnable that onDestroyView removes from swipableLayout's message queue before detaching
     * the swipe listener.
     */
    @JvmField val swipeResetAction = SwipeResetAction(this, 0)
    @JvmField val touchDownPoint = PointF()
    /**
     * Added to the root view's ViewTreeObserver in onResume and removed in onPause. Both steps are
     * skipped while G (the view) is null.
     */
    val windowFocusListener = WindowFocusListener(this)
    /**
     * A lazily built MessageController. It is created on the first showPermissionSnackbar call.
     */
    @JvmField val permissionSnackbar = lazy(LazyThreadSafetyMode.NONE, ActivityDependencyProvider(this, 11))
    /**
     * Computed once per fragment instance. The layout chosen in onCreateView and the text source
     * used by getLanguagesDescription depend on these flags, so both stay consistent for the
     * fragment's lifetime.
     */
    val useNewLayout = lazy(LazyThreadSafetyMode.NONE, ActivityDependencyProvider(this, 2))
    val useCompactLayout = lazy(LazyThreadSafetyMode.NONE, ActivityDependencyProvider(this, 3))

    /**
     * The first read creates the activity-scoped SuggestStore. onAttach calls this while building
     * the presenter, so the activity must already be available.
     */
    fun obtainLanguageViewModel(): SuggestStore {
        return languageViewModel.value as SuggestStore
    }

    /**
     * A tap while the translation has a text selection leaves the selection alone. Otherwise the
     * whole translation text is handed to the clipboard helper.
     */
    override fun onSingleTap() {
        val fragment = presenter.b
        if (fragment.translationTextView.textView.hasSelection()) {
            return
        }
        val text = fragment.getTranslationText()
        val model = presenter.f
        // Only a successful copy reaches the toast check and the copy report. The report carries
        // the copied text's length, so copying "hello" reports 5.
        if ((model.L as ClipboardHelper).copy(text)) {
            if ((model.L as ClipboardHelper).shouldShowToast()) {
                presenter.b.showSnackbar(2131952789)
            }
            val pair = model.languageDetector.getCurrent()
            (model.ocrRouter as ContributionEventReporter).session.reportTranslationCopy(pair.getDirection(), text.length, CollectionEnumMappings.sourceTypeName(1).lowercase(Locale.ROOT), EnumLabels.clickTypeName(1), 0, 0, ClientIds.getClientIdName(1))
        }
    }

    /**
     * checkNotNull throws IllegalStateException whenever inputController is null, which is before
     * onCreateView has run or after onDestroyView.
     */
    fun getInputSelectionStart(): Int {
        return checkNotNull(inputController).G.getSelectionStart()
    }

    /**
     * Same precondition as getInputSelectionStart. shareTranslation, W, onViewCreated,
     * setUserVisibleHint and TranslationMenu callers read the input through here.
     */
    fun getInputText(): String {
        return checkNotNull(inputController).G.getInputText()
    }

    /**
     * translationTextView is lateinit, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun getTranslationText(): String {
        return translationTextView.getText()
    }

    /**
     * Ends the current input session at most once. The first call flips session.a to false,
     * destroys and clears the Destroyable in e, then builds and sends the session report. Later
     * calls do nothing until a new session is active. onPause, onDestroyView and
     * setUserVisibleHint(false) all call it.
     */
    @JvmName("onInputFinished") fun releaseInputSession() {
        val session = inputSession
        if (session != null && session.a) {
            if (session.a) {
                session.a = false
                val resource = session.e as Destroyable?
                if (resource != null) {
                    resource.destroy()
                    session.e = null
                }
            }
            // The report is built only after the resource has been released, and its four values
            // are passed in the order a, c, d, b.
            val report = TextLoggerEnvelope.a(r1(session, 28))
            (presenter.state.ocrRouter as ContributionEventReporter).session.reportTextLoggerSession(report.a(), report.c(), report.d(), report.b())
        }
    }

    // OcrTranslatePresenter.onTextChanged: a translation has started, so the last error goes away.
    fun onTranslationStarted() {
        hideError()
    }

    /**
     * Hides container d, shows view c and hides the MtUiErrorView. Nothing happens while
     * errorViewController is null, as it is outside the view lifetime.
     */
    fun hideError() {
        val controller = errorViewController
        if (controller != null) {
            (controller.d.value as ViewGroup?)?.visibility = View.GONE
            (controller.c.value as View?)?.visibility = View.VISIBLE
            ViewUtils.hide((controller.a as ViewHolderBase).getView() as MtUiErrorView)
        }
    }

    /**
     * True only while a view exists and the input controller's container is visible.
     */
    fun isInputExpanded(): Boolean {
        val controller = inputController
        return controller != null && ViewUtils.isVisible(controller.container)
    }

    fun isNewLayout(): Boolean {
        return useNewLayout.value as Boolean
    }

    fun isCompact(): Boolean {
        return useCompactLayout.value as Boolean
    }

    /**
     * A null text shares the current translation instead. The sharing report is sent before the
     * share text (current pair, input and translation) goes to FragmentNavigation.
     */
    fun shareTranslation(source: TranslationMeta, text: String?) {
        val inputText = getInputText()
        val translation = text ?: getTranslationText()
        val model = presenter.f
        (model.ocrRouter as ContributionEventReporter).reportSharingOpen(source)
        val shareText = ShareTexts.n(model.languageDetector.getCurrent(), inputText, translation)
        FragmentNavigation.U(presenter.b, shareText)
    }

    /**
     * Runs after onAttach and onCreateView, so presenter and view parts exist. It restores the
     * last input, wires the model's event router, handles the launch intent, does first-launch
     * work, and restores the history list after recreation.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // firstLaunch needs both the argument and a null saved state, so a recreation (for example
        // after rotation) is never a first launch. Only a first launch passes the activity's
        // intent to handleIntent; otherwise handleIntent receives null.
        val firstLaunch = requireArguments().getBoolean("first_launch") && bundle == null
        val launchIntent = if (firstLaunch) l0().intent else null
        val context = o0()
        presenter.bridge = Token(presenter.screen.activity, presenter, 11)
        // The fast translate service starts only when that setting is on and the app may draw over
        // other apps.
        if (AppSettings2.getInstance().isFastTranslate() && ru.yandex.common.utils.PermissionUtil.canDrawOverlays(context)) {
            FastTrService.start(presenter.bridge.context as Context, null)
        }
        presenter.updateLanguageViews()
        val model = presenter.f
        val pairProvider = model.languageDetector
        val prefs = model.g as AppSettings2
        val lastInput = prefs.a.getString("last_input_text", "")
        // A blank stored input yields no session at all. Otherwise the session carries the current
        // pair, the stored input, the config's inputText, its cursor position, its offline flag
        // and the shouldSkip result.
        val lastSession = if (TextUtils3.isBlank(lastInput)) {
            null
        } else {
            val state = ConfigRepository.getInstance().config
            val noTranslation = TextUtils3.isBlank(state.inputText)
            // refreshRequired is true when no translation is stored. It is also true when the last
            // translation was made in offline mode while the device is online now and the app is
            // no longer set to offline mode.
            val refreshRequired = noTranslation || (state.lastOfflineMode && ru.yandex.translate.utils.NetworkUtils.isOnline(context) && !prefs.isOfflineMode())
            val pair = pairProvider.getCurrent()
            val detected = LangRules.shouldSkip(lastInput, pair)
            // gp8.a and gp8.b are seeded only for a stored translation that needs no refresh and
            // whose input LangRules.shouldSkip did not flag (a web address, unless the pair holds the internal language).
            if (!noTranslation && !detected && !refreshRequired) {
                val currentPair = CurrentLanguages.t().b()
                LastTranslation.text = lastInput
                LastTranslation.languagePair = currentPair
            }
            RestoredSession(RestoredTranslation(pair, lastInput, state.inputText), state.lastCursorPosition, state.lastOfflineMode, detected)
        }

        // Restores the last input and translation unless this is the first launch.
        var restored = false
        if (lastSession != null) {
            // wordEnd is taken from the session even when the restore below is skipped.
            // onDestroyView writes it back as lastCursorPosition.
            presenter.state.wordEnd = lastSession.d()
            val history = lastSession.e()
            val translation = history.c()
            val input = history.b()
            val pair = history.a()
            // Restoring needs a non-blank input and a launch that is not the first one.
            if (!TextUtils3.isBlank(input) && !firstLaunch) {
                if (pair != null) {
                    presenter.updateInputControls(input, pair.source)
                    presenter.updateCameraState()
                }
                val hasTranslation: Boolean
                if (TextUtils3.isBlank(translation)) {
                    presenter.b.clearTranslation()
                    hasTranslation = false
                } else {
                    hasTranslation = true
                }
                // When lastSession.f() holds, showRetry gets true and no stored translation is
                // displayed.
                presenter.showRetry(lastSession.f())
                val suggestions = presenter.m.e.a.value as List<*>
                // Pending suggestions win over the stored text. A non-empty list shows the
                // suggested translation, and an empty one displays the stored translation with the
                // pair's locale tag. pair!! throws if a session with a translation carries no
                // pair.
                if (hasTranslation && !lastSession.f()) {
                    if (suggestions.isNotEmpty()) {
                        presenter.showSuggestedTranslation()
                    } else {
                        presenter.displayTranslation(translation, pair!!.getLocaleTag())
                    }
                }
                // With a translation present, textWatcher is detached while c(input) sets the
                // text, so the programmatic change does not reach the watcher, and
                // inputTextObserver is told separately. Without one, the input goes through
                // presenter.setInputText.
                if (hasTranslation) {
                    val fragment = presenter.b
                    val controller = fragment.inputController
                    if (controller != null) {
                        val watcher = controller.textWatcher
                        val inputView = controller.G
                        inputView.removeTextChangedListener(watcher)
                        controller.c(input)
                        inputView.addTextChangedListener(watcher)
                    }
                    fragment.inputTextObserver?.B0(input)
                } else {
                    presenter.setInputText(input)
                }
                presenter.b.hideKeyboard()
                restored = true
            }
        }
        // When nothing was restored, input, online suggestions and translation are cleared. On a
        // first launch the config is also reset and saved, so the next run does not read stale
        // cursor or offline values.
        if (!restored) {
            val fragment = presenter.b
            fragment.inputController?.c(null)
            fragment.onlineSuggestsView.hideSuggests()
            fragment.clearTranslation()
            if (firstLaunch) {
                val state = ConfigRepository.getInstance().config
                state.resetState()
                ConfigRepository.getInstance().save(state)
            }
        }
        presenter.b.updateInputHeight()
        val detectorModel = presenter.f
        // A new ActivityEventRouter is built each time. All four of its listener slots point at
        // the presenter before handleIntent runs, so intent handling can report back.
        detectorModel.eventRouter = ActivityEventRouter(presenter.screen.activity, detectorModel.analyticsScope)
        val languageModel = presenter.f
        val detector = languageModel.eventRouter
        if (detector != null) {
            detector.c = presenter
        }
        if (detector != null) {
            detector.b = presenter
        }
        if (detector != null) {
            detector.d = presenter
        }
        if (detector != null) {
            detector.e = presenter
        }
        languageModel.handleIntent(presenter.screen.activity, launchIntent)
        // First-launch-only work: refresh CurrentLanguages, send an ordered GET_LANGUAGE_DETAILS
        // broadcast limited to one package with receiverModel.w as result receiver and -1 as the
        // initial code, maybe start the sync task, handle the rate promo and app version, and bump
        // app_start_count.
        if (firstLaunch) {
            CurrentLanguages.t().e()
            val receiverModel = presenter.f
            val activityContext = presenter.screen.activity
            val receiver = receiverModel.w
            val languageDetailsIntent = Intent("android.speech.action.GET_LANGUAGE_DETAILS")
            languageDetailsIntent.setPackage("com.google.android.googlequicksearchbox")
            activityContext!!.sendOrderedBroadcast(languageDetailsIntent, null, receiver, null, -1, null, null)
            val sync = presenter.f.I
            // The sync runs only when its boolean supplier allows it. The background task gets two
            // callbacks, d() is called on it, and it is kept in sync.i.
            if (sync.f.getAsBoolean()) {
                sync.f()
                val task = BackgroundWorkers.g(sync.e.create() as Callable<Any?>)
                task.b(w4(sync, 2))
                task.i(t1(sync, 17))
                task.d()
                sync.i = task
            }
            val activity = presenter.b.l0()
            // Any exception here is reported and treated as not being in multi-window mode, so the
            // promo and version steps still run.
            val inMultiWindowMode = try {
                activity.isInMultiWindowMode
            } catch (e: Exception) {
                Metrica.reportError(null, e)
                false
            }
            if (!inMultiWindowMode) {
                val versionTracker = AppVersionRecorder(presenter.preferences)
                val promoQueue = presenter.x
                val promoStore = promoQueue.a
                // Each runBlocking blocks the main thread until its coroutine finishes. The lfb
                // step with 0 runs first, then the stats are read, then one queued offer is
                // polled.
                kotlinx.coroutines.runBlocking(block = lfb(promoStore, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                val stats = kotlinx.coroutines.runBlocking(block = p93(2, null, promoStore) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as RatePromoStats
                val promo = promoQueue.b.poll() as RatePromoOffer?
                if (promo != null && promo.b()) {
                    if (promo.a()) {
                        promo.a.l(null, true)
                    }
                    kotlinx.coroutines.runBlocking(block = lfb(promoStore, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                } else if (promo != null) {
                    val shownCount = stats.a
                    // Example: c = 0 and a = 5 takes the else branch, so the offer shows. With c =
                    // 0 and a = 2 it needs a ≥ 7, so it does not show. With c = 1, a = 9 and the
                    // last showing 8 days ago, both tests pass; at 6 days they do not. The
                    // millisecond difference is divided by the milliseconds in a day, so 6.9 days
                    // counts as 6.
                    val show = if (stats.c != 0 || shownCount < 3) {
                        val weekPassed = (Calendar.getInstance().timeInMillis - stats.b) / 86400000L >= 7L
                        shownCount >= 7 && weekPassed
                    } else {
                        true
                    }
                    if (show) {
                        if (promo.a()) {
                            promo.a.l(null, true)
                        }
                        kotlinx.coroutines.runBlocking(block = lfb(promoStore, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    }
                }
                // Stores the current app version once.
                synchronized(versionTracker) {
                    if (!versionTracker.b) {
                        val iterator = versionTracker.a.iterator()
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw NullPointerException()
                            }
                            throw ClassCastException()
                        }
                        (versionTracker.c as AppSettings2).setString("current_app_version", "122.2")
                        versionTracker.b = true
                    }
                }
            }
            val startPrefs = presenter.preferences as AppSettings2
            // Runs only on a first launch. A missing value reads as 0, so the first write stores
            // 1. setLong takes the value before the key.
            startPrefs.setLong(startPrefs.prefs.getLong("app_start_count", 0L) + 1L, "app_start_count")
        }
        val languages = presenter.m
        // The language model gets a DictionaryCallback bound to the presenter. Updates from
        // translateDispatcher's h are collected in the language model's viewModelScope, so that
        // collection lives as long as the view model rather than the view.
        languages.i = DictionaryCallback(presenter)
        val languageUpdates = (presenter.translateDispatcher as StatsScreenReporter).h
        languageUpdates.onEach(gl0(6, null, languages) as suspend (Any?) -> Unit).launchIn(languages.viewModelScope)
        val historyModel = presenter.f
        // The model gets an empty list before the historyArray query is submitted, so readers see
        // an empty history rather than null.
        val history = HistoryItems()
        history.a = ArrayList()
        historyModel.c = history
        val historyCache = (historyModel.sessionStore as ListController).database
        historyCache.submitQuery("historyArray", null, HistoryArrayQuery(historyCache))
        val timing = historyModel.A
        timing.b = firstLaunch
        // Whichever of this method and onStart sees the matching j90.c value ends the startup
        // span. Here a false flag ends it and reports with true. Nanoseconds are divided by
        // 1,000,000 to give milliseconds: a = 2,000,000,000 and b = 2,350,000,000 report 350.
        if (!j90.c) {
            val timer = timing.a
            val clock = timer.b as StartupSpan
            clock.b = System.nanoTime()
            val elapsed = timer.b as StartupSpan
            yx8.b((elapsed.b - elapsed.a) / 1000000L, true)
        }
        val controller = historyController
        // Only on recreation: tab metadata and result are reapplied, l(true) is called, and the
        // layout manager state saved by onSaveInstanceState under LAYOUT_MANAGER_STATE is restored
        // when present.
        if (controller != null && bundle != null) {
            controller.setMetadata(controller.metadata)
            controller.setTranslationResult(controller.translationResult)
            controller.l(true)
            val layoutState = bundle.getParcelable<Parcelable>("LAYOUT_MANAGER_STATE")
            if (layoutState != null) {
                controller.presenter.restoreState(layoutState)
            }
        }
        // Visibility is recomputed after restoring, since the adapter contents and the dictionary
        // view decide it.
        updateHistoryVisibility()
    }

    // Ten taps enable saving realtime anchors, asking for storage access first.
    @JvmName("requestStoragePermissionAndSave") fun registerDebugTap() {
        val fragment = presenter.b
        val model = presenter.f
        if (++model.pendingCount == 10) {
            if (fragment.permissionHelper.c("android.permission.WRITE_EXTERNAL_STORAGE")) {
                model.settingsUpdater.setFlagBoolean("saveRealtimeAnchorsPref", true)
                // The flag is set even when no snackbar helper exists; only the confirmation
                // message is skipped then.
                val currentSnackbar = presenter.b.snackbar
                if (currentSnackbar != null) {
                    currentSnackbar.showStringRes(2131952170)
                    return
                }
            } else {
                fragment.permissionHelper.e(106, "android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives only the request and result codes; the result Intent is not
        // passed on.
        presenter.onActivityResult(requestCode, resultCode)
    }

    fun showTranslationMenu(source: TranslationMeta, text: String?) {
        // The menu gets text, or the current translation when text is null, plus the current
        // translation. It is shown in the parent fragment manager under its tag, and then the
        // show-more click is reported.
        TranslationMenus.q(text ?: getTranslationText(), getTranslationText(), source).A0(n(), "translation_menu_fragment")
        (presenter.state.ocrRouter as ContributionEventReporter).reportShowMoreClick(source)
    }

    /**
     * Must run before anything touches the lateinit fields. App-level dependencies are assigned
     * first, then super.onAttach runs, then activity-level parts and the presenter are built. A
     * host that is not MainActivity is reported, and the method returns before permissionHelper
     * and presenter are set.
     */
    override fun onAttach(context: Context) {
        val applicationContext = context.applicationContext
        // The application context must be an InjectorHost and is then cast to TranslateApp. Anything else
        // throws "Invalid InjectorHost!".
        if (applicationContext is InjectorHost) {
            val appComponent = (applicationContext as TranslateApp).eventBus.getComponent()
            uiSettings = appComponent.tripleKind10.get() as VoiceInputController
            translationRepository = appComponent.tripleKind8.get() as ScopedLifecycle
            accountProvider = appComponent.activityHolderProvider.get() as ActivityHolder
            offlineManager = appComponent.labeledProvider.get() as Labeled
            featureFlags = appComponent.translateControllerProvider.get() as TranslateController
            preferences = appComponent.appPreferencesProvider.get() as AppPreferences
            translateReporter = appComponent.tokenHolderProvider.get() as TokenHolder
            syncManager = appComponent.configLoaderProvider.get() as ConfigLoader
            collectionsRepository = appComponent.switchKind25.get() as ContextStore
            languagePairProvider = appComponent.viewHolderFactoryProvider.get() as ViewHolderFactory2
            connectivityMonitor = appComponent.pairKind23.get() as ObservableStateMap
            historyManager = appComponent.observerRegistryProvider.get() as ObserverRegistry
            collectionsManager = appComponent.syncManagerProvider.get() as SyncManager
            quickTranslateSettings = appComponent.sextKind21.get() as CredentialRequestChecker
            translationCache = appComponent.offlineProviderProvider.get() as OfflineProvider
            translateService = appComponent.screenHolderProvider.get() as ScreenHolder
            ratingManager = appComponent.pairKind17.get() as LocalSettingsRepository
            // The value is requested from mappedKind25 but not kept.
            appComponent.mappedKind25.get()
            appSettings = appComponent.globalSpare.get() as StateHolders
            val network = appComponent.componentDependencies.dependencyProvider.get() as Any
            // checkNotNullFromProvides throws when the provider returns null, so networkHelper
            // never holds null.
            dagger.internal.Preconditions.checkNotNullFromProvides<Any>(network)
            networkHelper = network
            languageDetector = appComponent.pairKind13.get() as LanguageAvailability
            translationListeners = appComponent.mappedKind14.get() as TranslationCoroutineScope
            appDependencies = appComponent.serviceDependencies
            textFormatter = FactoryAdapter(appComponent.globalExtra.get() as CoroutineDispatcher, 1)
            languageResources = ScreenHelper(appComponent.staticReserve.get() as RequestLogger, appComponent.mappedKind8.get() as Any)
            // Built from a second get() on activityHolderProvider, the provider that also supplies
            // accountProvider.
            accountFormatter = FactoryAdapter(appComponent.activityHolderProvider.get() as ActivityHolder, 2)
            adManager = appComponent.tripleSwitchKind0.get() as ScreenViewModelFactory
            featureStateRepository = appComponent.flowHolderProvider.get() as FlowHolder
            // All app-level dependencies are assigned before super.onAttach runs.
            super.onAttach(context)
            val activity = l0()
            try {
                mainActivity = activity as MainActivity
            } catch (e: ClassCastException) {
                CastFailures.g(activity, " must implement SnackbarAnchorProvider")
                return
            }
            permissionHelper = NavigatorHolder(this)
            // Reaching this line means the MainActivity cast above succeeded. The activity
            // component supplies the loading, input, translation-text and bottom-bar states read
            // next.
            val activityComponent = (requireActivity() as MainActivity).getLegacyApi()
            val insetsHelper = activityComponent.f.get() as Any
            val sharedComponent = activityComponent.appComponent
            windowInsetsHelper = insetsHelper
            val settings = presenterSettings.value as IntentState
            loadingState = activityComponent.I.get() as TranslationLoadingState
            inputTextObserver = activityComponent.m.get() as InputListener
            translationTextState = activityComponent.J.get() as TranslationTextState
            bottomBarState = activityComponent.n.get() as BottomBarState
            // Arguments are positional, so their order must match the constructor. p().getInteger
            // reads an integer resource, and obtainLanguageViewModel() creates the SuggestStore
            // here if it does not exist yet.
            presenter = TranslateInputPresenter(
                context, this, translateReporter, uiSettings, translationRepository, permissionHelper,
                accountProvider, syncManager, offlineManager, featureFlags, historyManager, collectionsManager,
                InputNavigator(preferences, syncManager), OfflineUsage(preferences, syncManager), quickTranslateSettings,
                translateService, p().getInteger(2131427403), ratingManager,
                activityComponent.A.get() as SearchConfig, sharedComponent.mappedKind4.get() as UsageStore, sharedComponent.lifecycleBinderProvider.get() as LifecycleBinder,
                activityComponent.i.get() as CameraStateProvider, sharedComponent.staticReserve.get() as RequestLogger,
                appDependencies.a.get() as ShareHelper, sharedComponent.quadKind27.get() as AppStarter, sharedComponent.tripleKind20.get() as WidgetTracker,
                activityComponent.C.get() as MicAnimationController, preferences, collectionsRepository, languagePairProvider,
                connectivityMonitor, languageDetector, translationCache, obtainLanguageViewModel(), settings
            )
            return
        }
        error("Invalid InjectorHost!")
    }

    /**
     * Navigation happens first, and then the enter and exit animations for the started screen are
     * overridden.
     */
    @JvmName("openScreen") fun openUrl(url: String) {
        FragmentNavigation.i0(this, url)
        // From API 34 the transition goes through overrideActivityTransition. Older versions use
        // overridePendingTransition, which API 34 deprecates.
        if (Build.VERSION.SDK_INT >= 34) {
            requireActivity().overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, 2130772057, 2130772059)
            return
        }
        l0().overridePendingTransition(2130772057, 2130772059)
    }

    /**
     * Runnables are dropped when no handler exists, that is before onViewCreated or after
     * onDestroyView, and also whenever sr8.k(this) holds.
     */
    fun postOnUiHandler(runnable: Runnable) {
        if (uiHandler != null && !sr8.k(this)) {
            val handler = uiHandler
            handler?.post(runnable)
        }
    }

    /**
     * Only true reaches swipableLayout. false leaves the earlier request as it is.
     */
    fun N(disallow: Boolean) {
        if (disallow) {
            swipableLayout.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Cancels the overlay job if one runs, sets the overlay mode to NONE and publishes false to
     * the loading state. hideLoading performs only that last step.
     */
    @JvmName("resetTranslationView") fun cancelTranslation() {
        val viewModel = translateViewModel.value as OverlayViewModel
        viewModel.job?.cancel(null)
        viewModel.overlayMode.value = OverlayMode.NONE
        loadingState?.a?.l(null, false)
    }

    fun hideLoading() {
        loadingState?.a?.l(null, false)
    }

    /**
     * A null text changes nothing. Otherwise the text gets a locale span over its whole length
     * when LocaleSpans has one for the language. The view scrolls to the top, and the same text
     * goes to the history query, the icon tint (true when empty) and translationTextState.
     * clearTranslation calls setTranslation("", null), which empties the view and passes true for
     * the tint.
     */
    fun setTranslation(text: String?, language: String?) {
        if (text != null) {
            val textView = translationTextView
            val span = LocaleSpans.getLocaleSpan(language)
            val content: CharSequence
            if (span == null) {
                content = text
            } else {
                val spannable = SpannableString(text)
                content = spannable
                spannable.setSpan(span, 0, spannable.length, 33)
            }
            textView.setText(content)
            translationTextView.scrollTo(0, 0)
            (historyViewModel.value as FilterState).setQuery(getTranslationText())
            inputController?.updateIconTint(getTranslationText().isEmpty())
            translationTextState?.a?.l(null, text)
        }
    }

    /**
     * A null container returns without inflating, and all the wiring below is skipped.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        if (group == null) {
            return null
        }
        historyVisibilityListeners = HistoryVisibilityListeners(1)
        // The compact layout wins when its flag is set and orientation equals 1, then the new
        // layout, then the default. For example, compact true with orientation 2 falls through to
        // the isNewLayout check.
        val view = inflater.inflate(
            if ((useCompactLayout.value as Boolean) && p().configuration.orientation == 1) 2131558780
            else if (isNewLayout()) 2131558779 else 2131558778,
            group, false
        )
        val headerComposeView = view.findViewById<View>(2131363255) as? ComposeView
        if (headerComposeView != null) {
            headerComposeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The header action depends on HeaderButtonFlags.f(accountProvider). Each
            // SelectorState pairs two resource ids with a click action.
            val headerItem = if (HeaderButtonFlags.f(accountProvider)) {
                SelectorState(2131231564, 2131952325, ActivityDependencyProvider(this, 0))
            } else {
                SelectorState(2131231234, 2131952121, HeaderCollectionsAction(this))
            }
            headerComposeView.setContent(composableLambdaInstance(1689787019, true, ua1(this, headerItem, 4)) as @Composable () -> Unit)
        }
        val activityComponent = (requireActivity() as MainActivity).getLegacyApi()
        val listeners = checkNotNull(historyVisibilityListeners)
        val lifecycleOwner = z()
        // ScreenComponent2 receives this fragment in several roles, the per-view listener holder
        // and the view lifecycle owner, and supplies every view part read below.
        val component = ScreenComponent2(
            activityComponent.appComponent, activityComponent.b, this, view, presenter, this, this, listeners, this,
            lifecycleOwner, ScreenSettingsSource(presenter, this)
        )
        viewComponent = component
        val initializer = component.rootPipeline.get() as ScreenPartsInitializer
        // get() resolves each part in this fixed order. Parts that need it get i() right after,
        // and parts read only with get() are resolved for their side effects.
        initializer.h.get()
        initializer.g.get()
        (initializer.a.get() as LayoutCoordinatorPart).i()
        (initializer.b.get() as ScreenPart).i()
        (initializer.c.get() as InputToolbarPart).i()
        initializer.d.get()
        (initializer.e.get() as KeyboardHelper).i()
        initializer.f.get()
        (initializer.i.get() as ScreenPart).i()
        (initializer.j.get() as ScreenPart).i()
        initializer.k.get()
        initializer.l.get() as Any
        (initializer.m.get() as BookmarkController).i()
        (initializer.n.get() as NavigationTextAction).a()
        (initializer.o.get() as ScreenPart).i()
        initializer.p.get()
        (initializer.q.get() as ScreenPart).i()
        (initializer.r.get() as ScreenPart).i()
        (initializer.s.get() as ScreenPart).i()
        // The views below come straight from the inflated layout. Each !! throws if the chosen
        // layout lacks that id.
        keyboardHelper = viewComponent.screenPresenter.get() as KeyboardHelper
        translationHeader = view.findViewById(2131363296)
        dictionaryDivider = view.findViewById(2131363297)
        translationTextView = view.findViewById<ScrollableTextView>(2131363167)!!
        onlineSuggestsView = view.findViewById<PredictorOnlineSuggestsView>(2131362408)!!
        sindarinSuggestsView = view.findViewById<PredictorSindarinSuggestsView>(2131362409)!!
        translationContainer = view.findViewById<ViewGroup>(2131363163)!!
        topComposeView = view.findViewById<ComposeView>(2131362588)!!
        topComposeView.setContent(composableLambdaInstance(-1005523752, true, qde(this, 0)) as @Composable () -> Unit)
        actionButton = view.findViewById<Button>(2131361974)!!
        val historyTitle = (viewComponent.badgeHolder.get() as ViewHolderBase).getView() as ComposeView
        historyTitle.setContent(composableLambdaInstance(2056676322, true, qde(this, 1)) as @Composable () -> Unit)
        historyTitleView = historyTitle
        swipableLayout = view.findViewById<SwipableLayout>(2131362567)!!
        val appBarLayout = evf.p(view, 2131361915) as AppBarLayout
        // Both branches fill the same aliases sourceLangButton, targetLangButton and
        // swapLanguagesButton, so later code works with either layout. sourceLangControl and
        // targetLangControl stay unset in the old layout, sourceLangView and targetLangView in the
        // new one, and getLanguagesDescription reads only the pair that is set.
        if (isNewLayout()) {
            languageBar = evf.p(appBarLayout, 2131362542)
            sourceLangControl = evf.p(languageBar, 2131363288) as MtUiControlView
            targetLangControl = evf.p(languageBar, 2131363290) as MtUiControlView
            sourceLangButton = sourceLangControl
            targetLangButton = targetLangControl
            swapLanguagesButton = evf.p(languageBar, 2131363289)
        } else {
            languageBar = evf.p(appBarLayout, 2131363015)
            sourceLangView = evf.p(languageBar, 2131363340) as TextView
            targetLangView = evf.p(languageBar, 2131363341) as TextView
            sourceLangButton = sourceLangView
            targetLangButton = targetLangView
            swapLanguagesButton = evf.p(languageBar, 2131362425)
        }
        headerButton = view.findViewById(2131363257)
        popupMenu = LoadingDialog(o0(), 2132017577)
        // Each button gets its own TranslateClickHandler, told apart by the index 0 to 4, and
        // onDestroyView sets all five listeners back to null.
        headerButton?.setOnClickListener(TranslateClickHandler(this, 0))
        sourceLangButton.setOnClickListener(TranslateClickHandler(this, 1))
        targetLangButton.setOnClickListener(TranslateClickHandler(this, 2))
        actionButton.setOnClickListener(TranslateClickHandler(this, 3))
        swapLanguagesButton.setOnClickListener(TranslateClickHandler(this, 4))
        (viewComponent.viewportHolder.get() as ViewHolderBase).getView()
        // cardPresenter is read twice and cast to two types, once for translationPanel and once
        // for translationActions.
        translationPanel = viewComponent.cardPresenter.get() as TtsControlsPresenter
        tabController = viewComponent.transitionPresenter.get() as TabController
        translationActions = viewComponent.cardPresenter.get() as TranslationActionsPanel
        inputController = viewComponent.rootPresenter.get() as TranslationInputController
        bookmarkController = viewComponent.footerPresenter.get() as BookmarkController
        val holder = viewComponent.navigatorProvider.get() as InputViews
        inputViewHolder = holder
        // The session comes from the input views holder. releaseInputSession ends it, and
        // onDestroyView clears the reference.
        inputSession = holder.l()
        errorViewController = viewComponent.viewportProvider.get() as ViewGroupBinder
        inputToolbar = viewComponent.listPresenter.get() as InputToolbarPart
        viewComponent.routeBinder.get()
        activityHelper = activityComponent.g()
        layoutCoordinator = viewComponent.toolbarPresenter.get() as LayoutCoordinatorPart
        val bottomBarFlow = bottomBarState.b
        val bottomBarOwner = z()
        val started = State.STARTED
        // Collected only while the view lifecycle is at least STARTED. The collection stops with
        // viewLifecycleOwner's lifecycleScope.
        val bottomBarUpdates = bottomBarFlow.flowWithLifecycle(bottomBarOwner.lifecycle, started)
        bottomBarUpdates.onEach(bee(this, null, 1) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        halfTransparentOverlays = listOf(*
            arrayOf(
                evf.p(view, 2131362576) as OverlayWithHalfTransparency,
                evf.p(view, 2131362577) as OverlayWithHalfTransparency
            )
        )
        val translationState = (translateViewModel.value as OverlayViewModel).overlayModeState
        val translationOwner = z()
        // distinctUntilChanged drops repeated overlay modes, so the effects handler runs once per
        // change.
        val translationUpdates = translationState.flowWithLifecycle(translationOwner.lifecycle, started).distinctUntilChanged()
        translationUpdates.onEach(TranslationUiEffectsHandler(this, null, 6) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        // Screen readers reach the swap button after the view with the given id, and the language
        // bar is focusable as one unit for them.
        swapLanguagesButton.setAccessibilityTraversalAfter(2131363341)
        ViewCompat.setScreenReaderFocusable(languageBar, true)
        swipableLayout.setImportantForAccessibility(2)
        val header = headerButton
        if (header != null) {
            evf.s(header, true)
            evf.r(header, SwitchAccessibilityDelegate(1))
        }
        viewScopedState = Any()
        val backDispatcher = requireActivity().onBackPressedDispatcher
        // The back callback is registered against viewLifecycleOwner, so it is removed when this
        // view is destroyed.
        backDispatcher.addCallback(viewLifecycleOwner, viewComponent.offsetProvider.get() as androidx.activity.OnBackPressedCallback)
        compositionProvider = viewComponent.titleHolder.get() as Any
        dependencyFactory = viewComponent.titleFormatter.get() as DependencyFactory
        focusController = viewComponent.subtitleProvider.get() as Any
        // The onboarding controller may be absent, and the collection events listener is attached
        // only when it is present.
        val onboarding = viewComponent.subtitleHolder.get() as TranslationHistoryController?
        onboardingViewModel = onboarding
        if (onboarding != null) {
            onboarding.e.b(CollectionEventsListener(this))
        }
        return view
    }

    fun showPermissionSnackbar(message: Int) {
        // The keyboard is hidden before the message appears. The snackbar's action runs
        // PermissionSettingsAction.
        hideKeyboard()
        (permissionSnackbar.value as MessageController).showStringMessage(null, message, MessageAction(2131952709, PermissionSettingsAction(this, 0)))
    }

    fun showSnackbar(message: Int) {
        // Does nothing until tooltipController is created in onViewCreated.
        tooltipController?.showStringRes(message)
    }

    override fun onTypeThreeSelected() {
        Metrica.analytics.reportDictTabChecked(null)
    }

    /**
     * Toggles the translation views and action buttons together. The dictionary ComposeView is
     * created lazily on the first call that needs it visible, and after that it is only shown or
     * hidden.
     */
    fun setTranslationVisible(translationVisible: Boolean, dictionaryVisible: Boolean) {
        val translationVisibility = if (translationVisible) View.VISIBLE else View.GONE
        translationHeader?.visibility = translationVisibility
        translationTextView.visibility = translationVisibility
        val actions = translationActions
        if (actions != null) {
            actions.c.a.visibility = translationVisibility
            // Button i is shown only when the translation is visible and actions.p is false.
            actions.i.visibility = if (translationVisible && !actions.p) View.VISIBLE else View.GONE
            actions.g.visibility = translationVisibility
            actions.h?.visibility = translationVisibility
            actions.j.visibility = translationVisibility
            Analytics.updateState(translationVisible, actions.x, null)
        }
        val dictionary = dictionaryView
        if (dictionary == null) {
            if (dictionaryVisible) {
                // The first visible request builds the dictionary view from badgeProvider, sets
                // its content and shows it with its divider. A request to hide before it exists
                // does nothing.
                val created = (viewComponent.badgeProvider.get() as ViewHolderBase).getView() as ComposeView
                created.setContent(composableLambdaInstance(-50996831, true, qde(this, 2)) as @Composable () -> Unit)
                created.visibility = View.VISIBLE
                dictionaryView = created
                dictionaryDivider?.visibility = View.VISIBLE
            }
        } else {
            dictionary.visibility = if (dictionaryVisible) View.VISIBLE else View.GONE
            dictionaryDivider?.visibility = if (dictionaryVisible) View.VISIBLE else View.GONE
        }
        // The layout coordinator is told after every visibility change.
        layoutCoordinator?.k()
    }

    /**
     * The height rule applies only on tablets, but the toolbar is told the expanded state on every
     * call.
     */
    fun updateInputHeight() {
        if (ViewUtils.isTablet(requireContext())) {
            isInputExpanded()
            val expanded = isInputExpanded()
            val controller = inputController
            if (controller != null) {
                val inputView = controller.G
                val layoutParams = inputView.layoutParams
                // This applies only when ViewUtils.isTablet(context) holds. A collapsed input fills its parent,
                // and an expanded one wraps its content. The toolbar is updated either way.
                layoutParams.height = if (!expanded) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                inputView.layoutParams = layoutParams
            }
        }
        inputToolbar?.m(isInputExpanded())
    }

    override fun onDestroyView() {
        // The session is released before its reference is cleared, so the report still goes out
        // when the view is destroyed.
        releaseInputSession()
        inputSession = null
        activityHelper = null
        historyController?.destroy()
        if (viewScopedState != null) {
            viewScopedState = null
        }
        tooltipController?.dismiss()
        val handler = uiHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        val popup = tooltipPopup
        if (popup != null && popup.isShowing) {
            popup.dismiss()
            val hideTask = popup.dismissTimer
            (hideTask.token as Handler).removeCallbacks(hideTask.appVersion as Runnable)
        }
        val menu = popupMenu
        if (menu != null) {
            menu.destroy()
            popupMenu = null
        }
        // Presenter callbacks into the view are dropped before the model observers are detached.
        presenter.j.d = null
        presenter.m.i = null
        val model = presenter.f
        // The word end at the cursor is saved as the session's lastCursorPosition before observers are detached.
        // onCreate reads it back when it rebuilds the last session.
        val mode = model.wordEnd
        val session = ConfigRepository.getInstance().config
        session.lastCursorPosition = mode
        ConfigRepository.getInstance().save(session)
        (model.translateRepository as SpeechPlayer).removeListener(model)
        model.voiceInput.remove(model)
        model.ocrInteractor.deleteObserver(model)
        model.t = null
        model.keyboardController.removeItem(model)
        model.offlinePackageObservable.deleteObserver(model)
        model.sessionStore.deleteObserver(model)
        model.networkMonitor.deleteObserver(model)
        model.settingsUpdater.removeItem(model)
        model.w.c = null
        model.B0 = null
        // Pending swipe resets, the swipe listener and any running animation are cleared before
        // the view goes away.
        swipableLayout.removeCallbacks(swipeResetAction)
        swipableLayout.setSwipeListener(null)
        swipableLayout.animate().cancel()
        inputToolbar = null
        headerButton?.setOnClickListener(null)
        headerButton = null
        sourceLangButton.setOnClickListener(null)
        targetLangButton.setOnClickListener(null)
        translationTextView.setListener(null)
        translationTextView.setClipboardListener(null)
        actionButton.setOnClickListener(null)
        swapLanguagesButton.setOnClickListener(null)
        (translationListeners.a as ArrayList<*>).clear()
        inputTextObserver = null
        translationTextState = null
        val listeners = historyVisibilityListeners
        if (listeners != null) {
            (listeners.a as ArrayList<*>).clear()
        }
        historyVisibilityListeners = null
        translationPanel = null
        translationActions = null
        inputController = null
        bookmarkController = null
        uiHandler?.removeCallbacksAndMessages(null)
        // MainScreenController's holder is cleared only when the activity delegate is of that
        // type, mirroring the registration in onViewCreated.
        val navigator = (requireActivity() as MainActivity).delegate
        (navigator as? MainScreenController)?.fragmentHolder = null
        super.onDestroyView()
    }

    /**
     * History shows when a controller exists and either its adapter is null or has items, and also
     * the dictionary view is absent, hidden or history is pinned. The title shows when the
     * dictionary is visible, the adapter is not empty, and history is not pinned. Example: 3
     * items, dictionary visible and not pinned hide the history and show the title.
     */
    @JvmName("updateLayout") fun updateHistoryVisibility() {
        val controller = historyController
        val showHistory = if (controller != null) {
            val adapter = controller.adapter
            if (adapter == null || adapter.getItemCount() != 0) {
                val dictionary = dictionaryView
                dictionary == null || dictionary.visibility != View.VISIBLE || historyPinned
            } else {
                false
            }
        } else {
            false
        }
        var showHistoryTitle = false
        val dictionary = dictionaryView
        if (dictionary != null && dictionary.visibility == View.VISIBLE) {
            val titleController = historyController
            if (titleController != null) {
                val adapter = titleController.adapter
                showHistoryTitle = !(adapter != null && adapter.getItemCount() == 0 || historyPinned)
            }
        }
        val currentController = historyController
        if (currentController != null) {
            if (!showHistory) {
                currentController.n?.visibility = View.GONE
            } else {
                currentController.l(false)
            }
            ViewUtils.setVisible(currentController.binding.tabScrollView, showHistory)
            val listeners = historyVisibilityListeners
            // Listeners are notified only when the result differs from the stored listeners.b, so
            // repeated calls with the same result notify nobody. b() is called on show and a() on
            // hide.
            if (listeners != null && showHistory != listeners.b) {
                listeners.b = showHistory
                for (item in listeners.N() as ArrayList<*>) {
                    val listener = item as HistoryVisibilityListener
                    if (showHistory) {
                        listener.b()
                    } else {
                        listener.a()
                    }
                }
            }
        }
        // The title is hidden whenever no dictionary view is visible.
        historyTitleView?.visibility = if (showHistoryTitle) View.VISIBLE else View.GONE
    }

    override fun onDetach() {
        // fs8.a and the activity reference are cleared before super.onDetach.
        fs8.a = null
        mainActivity = null
        super.onDetach()
    }

    /**
     * Handles a related-word tap. The tap is reported with the current input, the word is
     * translated with source type 5, and the input is set with textWatcher detached so the change
     * does not start another translation, then inputTextObserver is told.
     */
    fun W(suggestion: String) {
        val inputText = getInputText()
        val model = presenter.f
        (model.ocrRouter as ContributionEventReporter).session.reportRelatedWordsClicked(inputText, suggestion)
        model.translate(TranslationRequest.of(suggestion, model.languageDetector.getCurrent(), 5))
        val fragment = presenter.b
        val controller = fragment.inputController
        if (controller != null) {
            val watcher = controller.textWatcher
            val inputView = controller.G
            inputView.removeTextChangedListener(watcher)
            controller.c(suggestion)
            inputView.addTextChangedListener(watcher)
        }
        fragment.inputTextObserver?.B0(suggestion)
    }

    /**
     * Reapplies the history controller's current metadata and result and calls l(true). Nothing
     * happens without a controller.
     */
    fun refreshTabs() {
        val controller = presenter.b.historyController
        if (controller != null) {
            controller.setMetadata(controller.metadata)
            controller.setTranslationResult(controller.translationResult)
            controller.l(true)
        }
    }

    /**
     * Mirrors onResume in reverse. The session ends, the window focus listener and resumedHandler
     * go, and after super.onPause pending translation and voice input stop and the clipboard
     * listener is removed.
     */
    override fun onPause() {
        releaseInputSession()
        G?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
        resumedHandler?.removeCallbacksAndMessages(null)
        resumedHandler = null
        super.onPause()
        presenter.cancelPendingTranslation()
        presenter.stopVoiceInput()
        val model = presenter.f
        model.clipboardManager?.removePrimaryClipChangedListener(model.clipListener)
    }

    /**
     * Request codes pair with the callers in this class: 100 the microphone, 101 the camera, 106
     * storage from registerDebugTap, and 112 notifications from onViewCreated. Unknown codes are
     * ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> {
                val fragment = presenter.b
                if (fragment.permissionHelper.c("android.permission.RECORD_AUDIO")) {
                    presenter.startVoiceInput(false)
                    return
                }
                fragment.showPermissionSnackbar(2131952264)
            }
            101 -> {
                val fragment = presenter.b
                if (fragment.permissionHelper.c("android.permission.CAMERA")) {
                    // The camera opens with the source kept in presenter.pendingSource when the
                    // request was made.
                    val cameraMode = presenter.pendingSource
                    presenter.openCamera(false, presenter.updateCameraState(), cameraMode)
                    return
                }
                fragment.showPermissionSnackbar(2131952248)
            }
            106 -> {
                val fragment = presenter.b
                if (!fragment.permissionHelper.c("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    fragment.showPermissionSnackbar(2131952267)
                    return
                }
                presenter.state.settingsUpdater.setFlagBoolean("saveRealtimeAnchorsPref", true)
                presenter.screen.tooltipController?.showStringRes(2131952170)
            }
            112 -> {
                val checker = notificationPermissionChecker
                var granted = true
                // Below API 33 there is no runtime notification permission, so it is reported as
                // granted ("1").
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = (checker.b as NavigatorHolder).isGranted("android.permission.POST_NOTIFICATIONS")
                }
                val reporter = (presenter.state.ocrRouter as ContributionEventReporter).session
                val params = Analytics.newParams(reporter, 0)
                params.put("ucid", reporter.ucidProvider.getUcid())
                params.put("sid", TranslateApp.sessionId)
                Analytics.putAndReport(params, "is_granted", if (granted) "1" else "0", "notification_permission_granted", params)
            }
        }
    }

    /**
     * Refreshes languages, input controls, target language, language views and the paste button
     * every time the screen resumes. The tooltip is dismissed unless model.A.b holds.
     */
    override fun onResume() {
        super.onResume()
        val context = o0()
        CurrentLanguages.t().e()
        presenter.refreshInputControls()
        presenter.refreshTargetLanguage()
        presenter.updateLanguageViews()
        presenter.updatePasteButton(context)
        val model = presenter.f
        model.clipboardManager?.addPrimaryClipChangedListener(model.clipListener)
        if (!model.A.b) {
            presenter.screen.tooltipController?.dismiss()
        }
        // resumedHandler is recreated here and cleared in onPause.
        G?.viewTreeObserver?.addOnWindowFocusChangeListener(windowFocusListener)
        resumedHandler = HandlerFactory.create()
    }

    /**
     * Only the history layout manager state is written, under the key onActivityCreated reads
     * back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        val controller = historyController
        if (controller != null) {
            bundle.putParcelable("LAYOUT_MANAGER_STATE", controller.presenter.saveState())
        }
    }

    override fun onIndex(i: Int) {
        // The dictionary menu is shown in the parent fragment manager under its tag for the chosen
        // index.
        DictionaryMenus.Q(i).A0(n(), "dictionary_menu_fragment")
    }

    /**
     * Counterpart of the timing step in onActivityCreated. When j90.c is still true, the span ends
     * here, is reported with false, and the flag is cleared, so only one place reports it per
     * process.
     */
    override fun onStart() {
        super.onStart()
        val timing = presenter.f.A
        if (j90.c) {
            val timer = timing.a
            val clock = timer.b as StartupSpan
            clock.b = System.nanoTime()
            val elapsed = timer.b as StartupSpan
            yx8.b((elapsed.b - elapsed.a) / 1000000L, false)
            j90.c = false
        }
    }

    /**
     * Returns the title holder resolved in onCreateView, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun e(): Any {
        return compositionProvider
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val detectLangPref = xk0(appSettings.d, 4)
        val detectLangOwner = z()
        val started = State.STARTED
        val detectLangUpdates = detectLangPref.flowWithLifecycle(detectLangOwner.lifecycle, started).distinctUntilChanged()
        // bl0 wraps presenter.onChangeDetectLangPref, so each distinct value of that preference
        // reaches the presenter while the view is started.
        val onChangeDetectLang = bl0(2, presenter, TranslateInputPresenter::class.java, "onChangeDetectLangPref", "onChangeDetectLangPref(Z)V", 4, 9)
        detectLangUpdates.onEach(onChangeDetectLang as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val secondPref = xk0(appSettings.a, 4)
        val secondPrefOwner = z()
        val secondPrefUpdates = secondPref.flowWithLifecycle(secondPrefOwner.lifecycle, started).distinctUntilChanged()
        secondPrefUpdates.onEach(zde(this, null, 1) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val componentState = (viewComponent.statePresenter.get() as KeyboardStateObserver).b
        val componentOwner = z()
        val componentUpdates = componentState.flowWithLifecycle(componentOwner.lifecycle, started).distinctUntilChanged()
        componentUpdates.onEach(TranslationUiEffectsHandler(this, null, 3) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        // The swipe listener and error retry listener are set only after the offset is known.
        swipeOffsetPx = ViewUtils.dpToPx(16.0f, requireContext())
        swipableLayout.setSwipeListener(this)
        val errorController = errorViewController
        if (errorController != null) {
            ((errorController.a as ViewHolderBase).getView() as MtUiErrorView).setRetryListener(TranslationEventListener(this, 0))
        }
        actionButton.visibility = View.GONE
        translationTextView.setListener(this)
        translationTextView.setClipboardListener(TranslationEventListener(this, 9))
        // The history controller gets this fragment as selection listener, adapter holder callback
        // and the c part's listener, when each exists.
        val controller = historyController
        if (controller != null) {
            controller.selectionListener = this
            controller.adapter?.holderCallback = this
        }
        if (controller != null) {
            controller.c?.l = this
        }
        updateHistoryVisibility()
        onlineSuggestsView.setSuggestClickListener(TranslationEventListener(this, 2))
        onlineSuggestsView.setStartScrollChangeListener(TranslationEventListener(this, 3))
        sindarinSuggestsView.setSuggestClickListener(TranslationEventListener(this, 4))
        // This fragment is set in all four presenter slots of the input controller.
        val input = inputController
        if (input != null) {
            input.inputPresenter = this
            input.targetPresenter = this
            input.sourcePresenter = this
            input.presenter = this
        }
        translationActions?.e = this
        val toolbar = inputToolbar
        if (toolbar != null) {
            toolbar.a.l(this)
        }
        // Results under these five keys reach TranslationEventListener instances told apart by
        // index. Registration uses the view lifecycle owner, so the listeners end with the view.
        l0().getSupportFragmentManager().setFragmentResultListener("CollectionHistoryC3poItemResult", z(), TranslationEventListener(this, 5))
        l0().getSupportFragmentManager().setFragmentResultListener("translation_menu_request", z(), TranslationEventListener(this, 1))
        l0().getSupportFragmentManager().setFragmentResultListener("translation_feedback_request", z(), TranslationEventListener(this, 6))
        l0().getSupportFragmentManager().setFragmentResultListener("dictionary_menu_request", z(), TranslationEventListener(this, 8))
        l0().getSupportFragmentManager().setFragmentResultListener("dictionary_contribution_request", z(), TranslationEventListener(this, 7))
        // A history card in the arguments is shown with source type 2 after reporting the tap. It
        // is then removed from the arguments, which outlive the view, so a recreated view does not
        // show it again.
        val historyArgs = g_2
        val historyItem = if (historyArgs != null) {
            BundleCompat.getParcelable(historyArgs, "translate_history", TranslateHistoryCard::class.java) as TranslateHistoryCard?
        } else {
            null
        }
        if (historyItem != null) {
            val pair = ActionParams(historyItem.c, historyItem.d)
            val source = historyItem.a
            val translation = historyItem.b
            val direction = pair.getDirection()
            Metrica.analytics.reportHistoryCardTap(source.length, direction, translation.length)
            presenter.showTranslation(source, translation, pair, 2)
            g_2?.remove("translate_history")
        }
        val recordArgs = g_2
        val record = if (recordArgs != null) {
            BundleCompat.getParcelable(recordArgs, "collectionRecord", EventInfo::class.java) as EventInfo?
        } else {
            null
        }
        // A collection record is shown the same way with its rate and then removed from the
        // arguments.
        if (record != null) {
            presenter.showTranslationResult(record.getText(), record.getTranslation(), ActionParams(record.getSourceLanguage(), record.getTargetLanguage()), true, record.rate)
            g_2?.remove("collectionRecord")
        }
        val activity = l0() as MainActivity
        // Registers a holder with MainScreenController; onDestroyView sets it back to null.
        val navigationListener = TranslationFragmentHolder(this)
        (activity.delegate as? MainScreenController)?.fragmentHolder = navigationListener
        tooltipPopup = ToastPopupWindow(o0())
        inputTextObserver?.B0(getInputText())
        // From here on postOnUiHandler posts to the main looper.
        uiHandler = Handler(Looper.getMainLooper())
        // checkNotNull throws if onAttach returned early after a failed MainActivity cast.
        val currentActivity = checkNotNull(mainActivity)
        snackbar = TooltipController(currentActivity.n.G())
        // The history query is submitted again each time a view is created.
        val historyCache = (presenter.state.sessionStore as ListController).database
        historyCache.submitQuery("historyArray", null, HistoryArrayQuery(historyCache))
        val mainState = (mainViewModel.value as AccountViewModel).accountState
        val mainOwner = z()
        // The account state is mapped through xk0 before distinctUntilChanged, so only changes in
        // the mapped value reach zde.
        val mainUpdates = xk0(mainState.flowWithLifecycle(mainOwner.lifecycle, started), 4).distinctUntilChanged()
        mainUpdates.onEach(zde(this, null, 0) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val sessionEvents = (sessionViewModel.value as FactoryViewModel).examplesEvents
        val sessionOwner = z()
        val sessionUpdates = sessionEvents.flowWithLifecycle(sessionOwner.lifecycle, started)
        sessionUpdates.onEach(TranslationUiEffectsHandler(this, null, 0) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val tts = ttsViewModel.value as ResettableState
        val ttsStateOwner = z()
        val ttsStateUpdates = tts.messages.flowWithLifecycle(ttsStateOwner.lifecycle, started)
        ttsStateUpdates.onEach(ProgressCoroutine(this, tts, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val ttsEventsOwner = z()
        val ttsEventUpdates = tts.historyEvents.flowWithLifecycle(ttsEventsOwner.lifecycle, started)
        ttsEventUpdates.onEach(TranslationUiEffectsHandler(this, null, 4) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val featureState = (featureStateRepository as NetworkMonitor).connectedFlow
        val featureOwner = z()
        val featureUpdates = featureState.flowWithLifecycle(featureOwner.lifecycle, started).distinctUntilChanged()
        featureUpdates.onEach(bee(this, null, 0) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        val bookmarks = bookmarkController
        if (bookmarks != null) {
            val bookmarkEvents = bookmarks.g
            val bookmarkOwner = z()
            val bookmarkUpdates = bookmarkEvents.flowWithLifecycle(bookmarkOwner.lifecycle, started)
            bookmarkUpdates.onEach(TranslationUiEffectsHandler(this, null, 2) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        val languageEvents = obtainLanguageViewModel().g
        val languageOwner = z()
        val languageUpdates = languageEvents.flowWithLifecycle(languageOwner.lifecycle, started)
        languageUpdates.onEach(TranslationUiEffectsHandler(this, null, 1) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        // GUESS (the reader of the language sheet's pair is not in the tree): a stored pair the header does
        // not show (updateLanguageViews keeps it as the bar's tag) refreshes the screen as after a swap.
        presenter.state.languageDetector.pairs.flowWithLifecycle(z().lifecycle, started).onEach { pair ->
            if (pair != languageBar.tag) {
                presenter.refreshTargetLanguage()
                presenter.refreshAfterSwap()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        val repositoryUpdates = (translationRepository as StatsScreenReporter).g
        val repositoryOwner = z()
        // LifecycleCollect collects with the view lifecycle rather than launchIn.
        LifecycleCollect.collect(repositoryUpdates, repositoryOwner.lifecycle, TranslationUiEffectsHandler(this, null, 5))
        val prefs = preferences
        val permissions = permissionHelper
        notificationPermissionChecker = NotificationPermissionChecker(prefs, permissions)
        // Runs only when there is no saved state, so a recreation does not count as a launch.
        if (bundle == null) {
            // Asks for the notification permission on the second launch.
            val launchPrefs = prefs as AppSettings2
            // The counter is stored only while it is 3 or less, so it stops at 3. With the
            // permission missing on API 33 or later, launches store 1, 2, 3, and the request fires
            // when the stored value is 2, which is the second counted launch; later launches
            // compute 4 and leave 3 stored.
            val launchCount = launchPrefs.prefs.getInt("appLaunchForNotificationPermissionRequest", 0) + 1
            if (launchCount <= 3) {
                launchPrefs.setInt(launchCount, "appLaunchForNotificationPermissionRequest")
            }
            val sdk = Build.VERSION.SDK_INT
            // Below API 33 the first operand is false, so the request never fires there.
            if ((if (sdk >= 33) !permissions.c("android.permission.POST_NOTIFICATIONS") else false) &&
                launchPrefs.prefs.getInt("appLaunchForNotificationPermissionRequest", 0) == 2 && sdk >= 33
            ) {
                permissions.e(112, "android.permission.POST_NOTIFICATIONS")
            }
        }
    }

    override fun onTouchStart() {
        // Keeps swipableLayout from taking over a touch that has started in the child.
        swipableLayout.requestDisallowInterceptTouchEvent(true)
    }

    fun h0(s1: String) {
        // Reports the source link, then opens it through FlowNavigator. x0 does the same.
        Metrica.analytics.reportDefinitionsSourceOpen(s1)
        FlowNavigator.openUrlTr(requireActivity(), s1)
    }

    fun k0() {
        Metrica.analytics.reportExamplesGroupToggled(null)
    }

    override fun onTypeTwoSelected() {
        Metrica.analytics.reportExamplesTabChecked(null)
    }

    override fun onTypeFiveSelected() {
        Metrica.analytics.reportRelatedWordsTabChecked(null)
    }

    /**
     * Later intents go to the model with the current activity. The launch intent was handled in
     * onActivityCreated.
     */
    override fun onNewIntent(intent: Intent) {
        presenter.state.handleIntent(requireActivity(), intent)
    }

    fun r(s1: String, z: Boolean, vq: ClickSource) {
        // Forwards the suggestion text, flag and click source to the presenter unchanged.
        presenter.onSuggestClick(s1, z, vq)
    }

    override fun onTypeFourSelected() {
        Metrica.analytics.reportParadigmTabChecked(null)
    }

    /**
     * Works only while a view exists. Becoming visible refreshes the controls, reports the open
     * and adds the clipboard listener. Becoming hidden stops voice input and pending translation
     * and removes the listener.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (G != null) {
            val model = presenter.f
            val fragment = presenter.b
            if (visible) {
                presenter.refreshInputControls()
                presenter.refreshTargetLanguage()
                presenter.updatePasteButton(fragment.activity)
                Metrica.analytics.reportTranslationOpen()
                model.clipboardManager?.addPrimaryClipChangedListener(model.clipListener)
            } else {
                presenter.stopVoiceInput()
                presenter.cancelPendingTranslation()
                // The input is wound down only when the presenter has a result.
                if (presenter.hasResult()) {
                    // The source language code, compared ignoring case, picks whether the Sindarin
                    // or the online suggestions view is hidden.
                    if ("sjn".equals(presenter.state.languageDetector.getCurrent().source.code, ignoreCase = true)) {
                        fragment.sindarinSuggestsView.visibility = View.GONE
                    } else {
                        fragment.onlineSuggestsView.visibility = View.GONE
                    }
                    val inputForType = fragment.inputController
                    if (inputForType != null) {
                        val inputView = inputForType.G
                        // A flag is added to the input type, keeping the existing flags.
                        inputView.inputType = inputView.inputType or 0x80000
                    }
                    val inputForKeyboard = fragment.inputController
                    if (inputForKeyboard != null) {
                        val inputView = inputForKeyboard.G
                        (inputView.context.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(inputView.windowToken, 0)
                    }
                    fragment.inputToolbar?.k(0)
                    val inputForPost = fragment.inputController
                    if (inputForPost != null) {
                        inputForPost.inputEdit.post(TaggedRunnable(inputForPost, 25))
                    }
                    fragment.inputController?.G?.clearFocus()
                    // The session is ended and the model told the current input before the
                    // clipboard listener is removed.
                    fragment.releaseInputSession()
                    model.onInputChanged(fragment.getInputText())
                }
                model.clipboardManager?.removePrimaryClipChangedListener(model.clipListener)
            }
        }
    }

    override fun onTypeOneSelected() {
        Metrica.analytics.reportDefinitionTabChecked()
    }

    /**
     * Does nothing without an input controller. Otherwise focus is cleared, TaggedRunnable is
     * posted, and the keyboard is hidden through the application's InputMethodManager using the
     * window's decor view token.
     */
    fun hideKeyboard() {
        val controller = inputController
        if (controller != null) {
            val inputView = controller.G
            val activity = l0()
            inputView.clearFocus()
            inputView.post(TaggedRunnable(controller, 25))
            (TranslateApp.instance.applicationContext.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(activity.window.decorView.windowToken, 2)
        }
    }

    /**
     * Maps a shown section index to its analytics report. For example, 16 falls in 15..27 and
     * reports the paradigm section; indices not listed return without reporting.
     */
    fun v(i: Int) {
        when (i) {
            1 -> {
                // The lookup trace is not stopped while K.b is set. The yx8 report still runs.
                if (!presenter.f.K.b.get()) {
                    Typography.getInstance().stopTracking(EventKey.lookupTrace)
                }
                Metrica.analytics.reportDictSectionShown(null)
            }
            2, 13 -> Metrica.analytics.reportExamplesSectionShown("translation")
            4 -> Metrica.analytics.reportDefinitionSectionShown("idiom", null)
            5 -> Metrica.analytics.reportRelatedWordsShown(null)
            6, in 15..27 -> Metrica.analytics.reportParadigmSectionShown(null)
            9 -> Metrica.analytics.reportDefinitionSectionShown("definition", null)
            10 -> Metrica.analytics.reportDefinitionSectionShown("abbreviation", null)
            else -> return
        }
    }

    /**
     * Clears suggestion view, suggestion store states, translation text and actions. History
     * visibility is recomputed before and after the history controller is reset, and the method
     * ends with hideError and cancelTranslation.
     */
    fun clearTranslation() {
        onlineSuggestsView.hideSuggests()
        val suggestions = (textInputViewModel.value as DisplayState).source
        suggestions.requestStore.text.value = null
        suggestions.pendingState.value = null
        suggestions.resultState.value = null
        setTranslation("", null)
        presenter.resetSuggestStore()
        setTranslationVisible(false, false)
        val actions = translationActions
        if (actions != null) {
            ViewUtils.hide(actions.g)
            actions.i.visibility = View.GONE
            actions.h?.visibility = View.GONE
            actions.j.visibility = View.GONE
            actions.x.l(null, false)
        }
        // Unpinning history lets updateHistoryVisibility hide history again when the dictionary
        // shows.
        historyPinned = false
        updateHistoryVisibility()
        val controller = historyController
        if (controller != null) {
            controller.setTranslationResult(null)
            controller.setMetadata(null)
            controller.n?.visibility = View.GONE
            controller.c?.d()
        }
        updateHistoryVisibility()
        hideError()
        cancelTranslation()
    }

    override fun isTapDisabled(): Boolean {
        // Taps count as disabled exactly while the presenter has a result.
        return presenter.hasResult()
    }

    /**
     * A message id of -1 means no message is shown. For errors 1 and 2, the first voice search
     * component that resolves gets an action snackbar. If none resolves, or for other errors, a
     * plain snackbar is shown.
     */
    fun showVoiceInputError(error: Int) {
        val message = VoiceErrors.E(error)
        if (message != -1) {
            if (error == 1 || error == 2) {
                val context = o0()
                val intent = Intent("android.intent.action.MAIN")
                for (name in ru.yandex.translate.utils.IntentUtils.VOICE_SEARCH_COMPONENTS) {
                    // The same intent is reused, with its component replaced each pass, and a
                    // component that throws counts as unresolvable.
                    val resolvable = try {
                        intent.component = name
                        ru.yandex.translate.utils.IntentUtils.canResolveIntent(context, intent)
                    } catch (e: Exception) {
                        false
                    }
                    if (!resolvable) {
                        continue
                    }
                    snackbar?.e(message, 2131952709, openVoiceAppAction, null)
                    return
                }
            }
            showSnackbar(message)
        }
    }

    fun x0(s1: String) {
        Metrica.analytics.reportDefinitionsSourceOpen(s1)
        FlowNavigator.openUrlTr(requireActivity(), s1)
    }

    fun y(ha: ExamplesContext) {
        val viewModel = sessionViewModel.value as FactoryViewModel
        viewModel.viewModelScope.launch(block = ad2(viewModel, ha, null, 16) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Errors 0, 3 and 4 get a snackbar with a settings action when TTS settings can be opened.
     * Every other case gets a plain message.
     */
    fun showTtsError(error: Int) {
        val message = TtsState.getMessageRes(error)
        if (error == 3 || error == 0 || error == 4) {
            val context = o0()
            if (ru.yandex.translate.utils.IntentUtils.canOpenTtsSettings(context)) {
                snackbar?.e(message, 2131952709, openTtsSettingsAction, null)
                return
            }
        }
        showSnackbar(message)
    }

    /**
     * Reads the language pair from whichever views the layout uses. It returns null when either
     * label is null or when no context is attached.
     */
    fun getLanguagesDescription(): String? {
        val languages = if (isNewLayout()) {
            Pair(sourceLangControl.getText(), targetLangControl.getText())
        } else {
            Pair(sourceLangView.text, targetLangView.text)
        }
        val source = languages.first as CharSequence?
        val target = languages.second as CharSequence?
        if (source != null && target != null) {
            val context = this.context
            if (context != null) {
                return context.getString(2131951988, source.toString(), target.toString())
            }
        }
        return null
    }
    // Fragment members under the R8 names the first commit's lines use.
    fun z() = viewLifecycleOwner
    /**
     * l0 and o0 throw IllegalStateException when the fragment is not attached.
     */
    fun l0() = requireActivity()
    fun o0() = requireContext()
    fun p() = resources
    fun n() = parentFragmentManager
    /**
     * G is null whenever no view exists. onPause, onResume and setUserVisibleHint check it.
     */
    val G: View? get() = view
    /**
     * historyController and tabController share one backing field, so assigning either changes
     * both.
     */
    var historyController: TabController?
        get() = tabController
        set(value) { tabController = value }
    /**
     * g_2 is the live arguments bundle, so keys removed from it in onViewCreated stay removed for
     * later views.
     */
    val g_2: Bundle? get() = arguments
    /**
     * snackbar is another name for tooltipController, set in onViewCreated.
     */
    var snackbar: TooltipController?
        get() = tooltipController
        set(value) { tooltipController = value }
    /**
     * Routes to showSnackbar, so it does nothing before onViewCreated.
     */
    fun showToast(message: Int) = showSnackbar(message)
}
