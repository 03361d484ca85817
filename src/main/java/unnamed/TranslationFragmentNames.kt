package unnamed

import kotlinx.coroutines.flow.filterNotNull

// The header composable (R8 ua1, the merged lambda class ComposeLambda6; kind 4: the fragment and its header item): the
// fragment builds only kind 4, built as TranslationHeaderContent.
@Suppress("UNUSED_PARAMETER")
fun ua1(fragment: TranslationFragment, headerItem: Any?, kind: Int) = TranslationHeaderContent(fragment, headerItem)

// fragment-ktx viewModels(): the default owner producer ({ this }) of the fragment-scoped view
// models (R8 fee kinds 9-12; GUESS: the default, as the fragment passes no other owner).
class FragmentOwnerProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
}

// fragment-ktx viewModels(): the body of `lazy(NONE) { ownerProducer() }` (R8 o00, a name pz9.kt uses for another class).
class OwnerLazyInitializer(private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner, private val kind: Int) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer()
}

// StateFlowImpl.updateState(expected, new) with no expected state (R8 `l(null, v)`): sets the value.
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expected: Any?, value: T) {
    this.value = value
}
// The screen parts ScreenPartsInitializer holds that the fragment starts once (R8 i() = start()).
fun ScreenPart.i() = start()

// The input field's gesture listener: it takes none of the gestures, so the field still handles
// each touch itself.
class GestureListener(val controller: TranslationInputController) : android.view.GestureDetector.SimpleOnGestureListener()
// R8 merged kotlinx's small flow operator classes (upstream, kind); kind 4 is filterNotNull (the
// operator that takes no lambda and keeps the element type: its results feed Boolean collectors).
fun <T : Any> xk0(upstream: kotlinx.coroutines.flow.Flow<T?>, kind: Byte): kotlinx.coroutines.flow.Flow<T> = upstream.filterNotNull()
// The permission message's "Settings" action (kind 0): the app's details settings, where a denied
// permission can be granted (the other version's snackbar with the activity action did the same).
class PermissionSettingsAction(private val fragment: TranslationFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = android.net.Uri.fromParts("package", activity.packageName, null)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
        // A missing settings screen is logged and reported instead of thrown.
        try {
            activity.startActivityForResult(intent, 109)
        } catch (e: android.content.ActivityNotFoundException) {
            ru.yandex.common.utils.Log.exception(e)
            ru.yandex.translate.core.stats.LoggerHelper.reportError(e)
        }
    }
}
// The examples view model's "show these examples" (R8 suspend lambda kind 16 over the view model and
// the examples context; GUESS from its arguments): emits the context on the view model's events,
// which the fragment collects into the examples sheet (TranslationUiEffectsHandler kind 0).
fun ad2(viewModel: FactoryViewModel, context: Any?, completion: Any?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    viewModel.events.emit(context)
}
// The swipe hint's return (kind 0): SwipableLayout posts it 400 ms after the card rests at the hint's
// -68 dp, and the card eases back to the centre the way the hint (Press.performSwipe) took it out.
// GUESS from that symmetry.
class SwipeResetAction(private val fragment: TranslationFragment, private val kind: Int) : Runnable {
    override fun run() {
        val layout = fragment.swipableLayout
        val now = System.currentTimeMillis()
        layout.swipeTarget = 0f
        layout.startSwipe(android.view.MotionEvent.obtain(now, now, 0, 0f, 0f, 0))
    }
}
// The window focus listener the fragment registers while resumed: the clipboard can be read only
// while the window has focus, so the paste button is refreshed when focus returns (GUESS: onResume
// refreshes it the same way just before registering this), and focus enables the clipboard paste
// and runs the one the clipboard shortcut left pending (GUESS: nothing else sets clipboardEnabled or
// reads clipboardPending, which pasteFromClipboard sets while the paste is disabled).
class WindowFocusListener(private val fragment: TranslationFragment) : android.view.ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val presenter = fragment.presenter
        presenter.clipboardEnabled = hasFocus
        if (hasFocus) {
            presenter.updatePasteButton(fragment.requireContext())
            if (presenter.clipboardPending) {
                presenter.clipboardPending = false
                presenter.pasteFromClipboard()
            }
        }
    }
}
// The text logger session's report function (R8 r1 kind 28 = DispatchingFunction kind 28, built as
// TextLogEnvelopeFill: it fills an EnvelopeInfo from the session's events and input field).
@Suppress("UNUSED_PARAMETER")
fun r1(session: Any?, kind: Int) = TextLogEnvelopeFill(session)
// The detect-language preference collector (R8 bl0 kind 9 = AuthEventHandler's default case, built as
// DetectLangPrefCollector: an adapted reference to TranslateInputPresenter.onChangeDetectLangPref(Z)V; true translates again).
@Suppress("UNUSED_PARAMETER")
fun bl0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) =
    DetectLangPrefCollector(arity, receiver, owner, name, signature, flags)
// MainActivity's delegate (R8 n) and the view the tooltips anchor to (R8 G(); MainScreenController's contentView,
// the fragment holder; the onAttach check names the activity's role "SnackbarAnchorProvider").
val ru.yandex.translate.ui.activities.MainActivity.n: MainActivityDelegate get() = delegate
fun MainActivityDelegate.G(): android.view.View = contentView
// The start-up time report (the other version's StartupTracer / TimeSpan / StartupMetrics): j90.c is the
// process-wide pending flag, StartupSpan the span, yx8.b(millis, hot) the report.
object j90 {
    var c: Boolean
        get() = StartupTracer.pending
        set(value) {
            StartupTracer.pending = value
        }
}
object yx8 {
    fun b(millis: Long, hot: Boolean) = StartupMetrics.report(millis, hot)
}
// The input's views (ScreenComponent2.navigatorProvider: SwitchingProvider2 kinds 13/16 and ProviderFactory6 kind 29 take the
// same provider's product as InputViews); TranslateInputPresenter / TranslationUiEffectsHandler read it as the fragment's
// suggestDelegate (editText). l() makes the fragment's text logger session over its edit field (no per-edit callback:
// none is shown; ListenerBinding skips a null one). GUESS-medium.
fun InputViews.l(): SpeechQueue = SpeechQueue(editText, null)
var TranslationFragment.inputViewHolder: InputViews
    get() = suggestDelegate
    set(value) { suggestDelegate = value }
// The registered listeners' list of the current language pair's flow (mappedKind14; R8 name a).
val TranslationCoroutineScope.a: Any get() = value
// The suggestions' link back to the presenter (TranslateInputPresenter.m = suggestStore; i = its callback).
val TranslateInputPresenter.m: SuggestStore get() = suggestStore
// The dictionary tab strip (TabController.n: updateTabs shows it, the fragment hides it with the history).
val TabController.n: android.view.View? get() = tabScrollView
// The presenter state's clipboard helper (R8 L) and start-up timing (R8 A).
val OcrTranslatePresenter.L: ClipboardHelper get() = clipboard
val OcrTranslatePresenter.A: StartupTracer get() = startupTracer
// The restore guard (R8 K; TranslateInputPresenter's restoreGuard): the fragment skips the dictionary-section call while it is
// set. GUESS-weak (the same AtomicBoolean guard).
val OcrTranslatePresenter.K: RestoreGuard get() = restoreGuard
// The feature-usage tracker made with the screen's activity on first use and cached on the presenter
// (TranslateInputPresenter.notifyFeatureUsed; R8 B0): the fragment drops it with its view, so the activity is not kept.
// GUESS-medium.
var OcrTranslatePresenter.B0: ru.yandex.translate.core.ShortcutHelper?
    get() = translationSettings
    set(value) { translationSettings = value }
// TranslateComponents' share helper binding (R8 a; TranslateInputPresenter keeps the helper and reads no member of it):
// one helper for the app. GUESS.
object ShareHelperBinding : ValueProvider4 {
    private val helper = ShareHelper()
    override fun get(): Any = helper
}
val TranslateComponents.a: ValueProvider4 get() = ShareHelperBinding
// ActivityEventRouter's listeners the fragment sets to its presenter (R8 c b d e; GUESS on which letter is which:
// all four take the same presenter): text input events, changes, and the widget's plain and translation actions.
var ActivityEventRouter.c: EventCallback?
    get() = barcodeListener
    set(value) {
        barcodeListener = value
    }
var ActivityEventRouter.b: ChangeListener?
    get() = resultListener
    set(value) {
        resultListener = value
    }
var ActivityEventRouter.d: ScreenRequestListener?
    get() = (uiListener as? WidgetActionListeners)?.requests
    set(value) {
        WidgetActionListeners.of(this).requests = value
    }
var ActivityEventRouter.e: TranslationResultListener?
    get() = (uiListener as? WidgetActionListeners)?.results
    set(value) {
        WidgetActionListeners.of(this).results = value
    }
// The history the card swipes through (OcrTranslatePresenter.history, R8 c): the fragment gives the presenter an empty one.
var OcrTranslatePresenter.c: HistoryItems?
    get() = history
    set(value) {
        history = value
    }
// The dictionary tabs' result adapter (TabController.c = adapter: the first-commit fragment read `controller.c` where
// the helper-joined lines read `controller.adapter`), its reset (R8 d(), as TabController.destroy resets it) and its
// item callbacks (R8 l = actionListener; the fragment sets itself).
val TabController.c: DictionaryResultAdapter? get() = adapter
fun DictionaryResultAdapter.d() = reset()
var DictionaryResultAdapter.l: TranslationFragment?
    get() = (actionListener as? FragmentItemActions)?.fragment
    set(value) {
        actionListener = if (value == null) null else FragmentItemActions(value)
    }
fun <V> ru.yandex.mt.async.AsyncWorker<V>.b(consumer: ru.yandex.mt.java8.Consumer<V>) = onSuccess(consumer)
fun <V> ru.yandex.mt.async.AsyncWorker<V>.i(consumer: ru.yandex.mt.java8.Consumer<Throwable>) = onError(consumer)
fun <V> ru.yandex.mt.async.AsyncWorker<V>.d() = start()
// ---- the settings cells ----
// The app's settings cells (R8 ctc, the no-input app binding the fragment reads as globalSpare): StateHolders, the
// four nullable cells MainScreenController hands with the settings to its lifecycle binding (PairedAction kind 18).
// R8 letters by field order: a = firstState, d = fourthState. d carries the "define language" switch (the fragment
// passes it to the presenter's onChangeDetectLangPref(Z)). GUESS (same shape: no input, app-wide, nullable cells).
@Suppress("UNCHECKED_CAST")
val StateHolders.d: kotlinx.coroutines.flow.Flow<Boolean?> get() = fourthState as kotlinx.coroutines.flow.Flow<Boolean?>
@Suppress("UNCHECKED_CAST")
val StateHolders.a: kotlinx.coroutines.flow.Flow<Any?> get() = firstState as kotlinx.coroutines.flow.Flow<Any?>
// The screen's state collectors over the fragment (R8 zde, bee: suspend lambdas with a kind).
fun zde(fragment: TranslationFragment, completion: Any?, kind: Int): suspend (Any?) -> Unit = IgnoredStateCollector(fragment, kind)
fun bee(fragment: TranslationFragment, completion: Any?, kind: Int): suspend (Any?) -> Unit = IgnoredStateCollector(fragment, kind)
// The dictionary cards' items (SuggestStore R8 e.a: the cards as a list; an empty list before the first answer).
val SuggestStore.e: SuggestItemsView get() = SuggestItemsView(this)
// The text translation sheet (TextTranslationFragment): its view-model factory is FactoryAdapter over the app's
// ActivityHolder (kind 2, as the fragment's own FilterState: ActivityDependencyProvider kind 4 = accountFormatter
// = FactoryAdapter(ActivityHolder, 2)); the component's `store` is that ActivityHolder binding.
typealias TranslatorFactory = FactoryAdapter
val TranslateComponent.store: ValueProvider4 get() = activityHolderProvider
// The rate-the-app prompt (TranslationFragmentParts.kt RatePromo): the presenter's R8 x, stats RatePromoStats, offers RatePromoOffer.
val TranslateInputPresenter.x: RatePromo get() = RatePromo
val OcrTranslatePresenter.I: FirstLaunchJob get() = FirstLaunchJob
// The presenter's favourites hint helper (R8 j = favoriteHelper, the fragment's ratingManager) and its screen callback
// (R8 d = onShown), which the fragment clears with its view. GUESS: the only presenter member holding a callback over
// the screen besides the dictionary cards' (cleared on the next line).
val TranslateInputPresenter.j: LocalSettingsRepository get() = favoriteHelper
var LocalSettingsRepository.d: Any?
    get() = onShown
    set(value) {
        onShown = value
    }
// The fragment's kept callback of the merged lambda kind 29 (R8 b87(this, 29), kept as viewCallback): nothing reads
// it, so it does nothing. NO-OP GUESS.
fun b87(fragment: TranslationFragment, kind: Int): () -> Unit = { }
// The presenter's receiver of the device recognizer's languages (R8 w; the fragment sends the ordered broadcast to it
// on a first launch and clears its delegate, R8 c, with its view): one per presenter.
val OcrTranslatePresenter.w: VoiceLanguagesReceiver get() = languageReceiver
var VoiceLanguagesReceiver.c: LanguageListCallback?
    get() = delegate
    set(value) {
        delegate = value
    }

// tf9c: TranslationFragment members that the first-commit Java (TranslateInputPresenter, OcrTranslatePresenter,
// TranslateClickHandler, ActionDispatcher2) reads under other names. The declaration in TranslationFragment.kt carries
// the Java name (a JVM field); these keep the fragment's own Kotlin name for the Kotlin code.
// suggestionsPending = historyPinned (TIP: setTranslationVisible(false, true); suggestionsPending = false; updateLayout() =
// the fragment's clearTranslation: historyPinned = false; updateHistoryVisibility()).
var TranslationFragment.historyPinned: Boolean
    get() = suggestionsPending
    set(value) { suggestionsPending = value }
// keyboardBehavior = inputToolbar (TIP.finishInput's setState(0) stands where setUserVisibleHint calls inputToolbar.k(0)).
var TranslationFragment.inputToolbar: InputToolbarPart?
    get() = keyboardBehavior
    set(value) { keyboardBehavior = value }
// translationModel = translateViewModel (OTP.onTextChanged launches the translation job on its dispatcher and keeps the
// job, the one cancelTranslation cancels).
val TranslationFragment.translateViewModel get() = translationModel
// pendingSpeech = inputSession (TranslationUiEffectsHandler starts the SpeechQueue session when the keyboard shows; the
// fragment's releaseInputSession ends it).
var TranslationFragment.inputSession: SpeechQueue?
    get() = pendingSpeech
    set(value) { pendingSpeech = value }
// inputTracker = loadingState (OcrTranslatePresenter.translate sets it to whether the user started the request; the
// fragment's cancelTranslation / hideLoading set it back to false: the same `.a` flow, written with (null, value)).
var TranslationFragment.loadingState: TranslationLoadingState?
    get() = inputTracker
    set(value) { inputTracker = value }
// eventListener (tf9c): the listener of the input menu button's events (TranslationInputController show_menu). Nothing in
// the tree sets one (the first-commit fragment has no such field), so the button does nothing until one is set. GUESS.
private val screenEventListeners = java.util.WeakHashMap<TranslationFragment, unnamed.inputmenu.ResultEventListener>()
var TranslationFragment.eventListener: unnamed.inputmenu.ResultEventListener?
    get() = screenEventListeners[this]
    set(value) { if (value == null) screenEventListeners.remove(this) else screenEventListeners[this] = value }
// retryButton = actionButton (GUESS-medium: TranslateInputPresenter.showRetry(true) shows it after cancelling the request,
// showRetry(false) hides it; the fragment hides it in onViewCreated and its click (TranslateClickHandler kind 3) translates
// the input again). Java reads the lateinit field under the presenter's name.
var TranslationFragment.actionButton: android.widget.Button
    get() = retryButton
    set(value) { retryButton = value }
// stateHolder = activityHelper (ActivityDependencyProvider kind 0, the header's History button, dispatches
// SectionClickEvent(TOOLBAR, null, 2) to it; the fragment takes it from MainComponents.g(), the activity's ResultDispatcher).
// TranslateCardLambda (the history card's tap: SectionClickEvent(section, null, 2), ADP kind 0's form), TranslateInputPresenter
// (paste, recognized text, card learning, dismissCard) and ActionDispatcher2 kinds 9/11 (the
// fragment's navigateSettingsTab / navigateCollectionsTab references) send their destinations to the same dispatcher
// (the other version's fragment sends its destinations through its ResultDispatcher the same way). GUESS-medium.
var TranslationFragment.activityHelper: ResultDispatcher?
    get() = stateHolder
    set(value) { stateHolder = value }
// y62.e = TranslationHistoryController.events (the collection selection events), CollectionEventsListener = the fragment's listener of them.
@Suppress("UNCHECKED_CAST")
val TranslationHistoryController.e: unnamed.collectionevents.EventQueue<Any?>
    get() = events as unnamed.collectionevents.EventQueue<Any?>
