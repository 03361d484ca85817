package unnamed

// R8 names that TranslationFragment keeps, joined to the tree's classes (the types of
// TranslateInputPresenter's constructor, which onAttach fills by position).
typealias ji7 = SuggestStore
typealias v6c = LocalSettingsRepository
typealias f72 = RequestLogger
typealias us3 = UsageStore
typealias rvc = InputNavigator
typealias s1g = SearchConfig
typealias ke0 = LifecycleBinder
typealias no1 = CameraStateProvider
typealias nfb = ShareHelper
typealias sf7 = AppStarter
typealias h9g = WidgetTracker
typealias b1g = MicAnimationController
typealias mee = AccountViewModel
typealias pc8 = ActionParams
typealias mdd = android.os.Handler
typealias nta<A, B> = Pair<A, B>
typealias z52 = EventInfo
typealias ky1 = ClipboardHelper
typealias o90 = AppSettings2
// The tooltip message anchored to the activity's view (R8 letters in alphabetical order: b dismiss, d showStringRes, e showStringResAt).
typealias ft9 = TooltipController
// The fragment's Function0 of twelve kinds (view-model factories, layout flags, the presenter
// settings, the toolbar click, the permission message).
typealias pde = ActivityDependencyProvider
// The header composable (kind 4: the fragment and its header item).
typealias ua1 = ComposeLambda6
// TranslateComponent's serviceDependencies.
typealias m53 = TranslateComponents

// fragment-ktx viewModels(): the default owner producer ({ this }) of the fragment-scoped view
// models (R8 fee kinds 9-12; GUESS: the default, as the fragment passes no other owner).
class FragmentOwnerProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
}

// fragment-ktx viewModels(): the body of `lazy(NONE) { ownerProducer() }` (R8 o00, a name pz9.kt uses for another class).
class OwnerLazyInitializer(private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner, private val kind: Int) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer()
}
// The permission message (pde kind 11 builds it) and its action.
typealias ct9 = MessageController
typealias i2d = MessageAction
// The "translate_history" argument.
typealias is9 = TranslateHistoryCard
// The tooltip popup: PopupWindow(context) with its 2000 ms dismiss timer (onDestroyView repeats its onClick).
typealias js9 = ToastPopupWindow
// The history visibility listeners (ScreenComponent2's eighth argument) and their listener.
typealias vt3 = HistoryVisibilityListeners
typealias ut3 = HistoryVisibilityListener
// Lazily made views (the error view stub, the history title and dictionary compose views): d() = getView().
typealias gw0 = ViewHolderBase
typealias cs3 = ViewHolderBase
typealias ki7 = ViewHolderBase
// ScreenComponent2's rootPipeline product (19 providers a..s; ConfigProviderSet makes it).
typealias kde = ScreenPartsInitializer
// viewportHolder: ComponentProvider kind 20, a ViewLookup2 (d() = getView()).
typealias k3a = ViewHolderBase
// The dictionary tabs controller (ScreenComponent2.transitionPresenter = DelegatingProvider kind 3).
typealias cs9 = TabController
// ScreenComponent2.subtitleHolder = DependencyFactory2 kind 22 (DependencyFactory2Rest builds a
// TranslationHistoryController); the effects handler's "ttsSession" (history add/select events). GUESS.
typealias y62 = TranslationHistoryController
// The loading dialog (same theme 2132017577 as TranslationBottomDialog's; destroy() dismisses it).
typealias ar9 = LoadingDialog
// TranslateInputPresenter's OfflineUsage(preferences, configLoader).
typealias nmi = OfflineUsage
// The input listener InputTextWatcher tells each edit (B0 = onInputChanged).
typealias qv7 = InputListener
// MainActivity's legacy delegate (MainActivity.n = delegate) and the holder it keeps of this fragment (g = fragmentHolder).
typealias nn8 = MainScreenController
typealias eee = TranslationFragmentHolder
// What the input session holds and releases (destroy()); GUESS: the common Destroyable.
typealias vz5 = ru.yandex.mt.core.Destroyable
// The overlay mode the translation view model holds (TranslationUiEffectsHandler's last kind shows the overlays unless NONE).
typealias xwc = OverlayMode
// The merged accessibility delegate (kind 1: the header button announced as a Button).
typealias qz9 = SwitchAccessibilityDelegate
// ScreenComponent2.titleFormatter = ComponentProvider kind 4: the view-model factory of the examples view model.
typealias ba6 = DependencyFactory
typealias da6 = FactoryViewModel
// The translation screen's view models and their factory (ActivityDependencyProvider kinds 1, 4, 8, 9).
typealias y2f = FactoryAdapter
typealias i5f = OverlayViewModel
// The activity-scoped save/feedback state (bookmark icon; OcrTranslatePresenter's saveStateModel); e = setQuery(translation).
typealias gcf = FilterState
// The text input model over the text source repository (clearTranslation clears its text, pending and result states).
typealias rdf = DisplayState
typealias tg6 = ResettableState
