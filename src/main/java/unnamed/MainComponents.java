package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The legacy main screen's graph for one MainActivity, over the shared translate component. The
 * activity hands it out as its legacy API; MainScreenController reads its bindings.
 */
public final class MainComponents implements unnamed.mainscreen.DependencyProvider {
    public final TranslateComponent appComponent;
    public final MainActivity activity;
    /** The bottom navigation's selected button, one per screen (saved and restored by the controller). */
    public final ValueProvider4 bottomNavigationState = CachingProviders.cached(BottomNavigationState::new);
    /** Carries a history record to open to the translate screen, one per screen. */
    public final ValueProvider4 recordEventBus = CachingProviders.cached(RecordEventBus::new);
    /** The activity, as the bindings below take it. */
    public final InstanceProvider activityInstance;
    /** Makes the web_ui layout's WebView (ProviderFactory6 kind 20: the activity and the app's ScreenHolder). */
    public final ValueProvider4 webViewFactory;

    /** The activity's search state that the mic overlay and the input hints follow. */
    public final ValueProvider4 searchConfig = CachingProviders.cached(SearchConfig::new);
    /** Whether a translation is loading (the translation fragment clears it). */
    public final ValueProvider4 loadingState = CachingProviders.cached(TranslationLoadingState::new);
    /** The translation text the screen shows now (the translation fragment sets it). */
    public final ValueProvider4 translationText = CachingProviders.cached(TranslationTextState::new);
    /** Whether the bottom navigation bar is shown (the translation fragment follows it). */
    public final ValueProvider4 bottomBarState = CachingProviders.cached(BottomBarState::new);
    /** The window insets helper, the input listener, the camera state and the mic animation the
     * translation fragment takes from this graph: what builds them is not known yet. */
    public final ValueProvider4 insetsHelper = MainComponents::unbound;
    public final ValueProvider4 inputListener = MainComponents::unbound;
    public final ValueProvider4 cameraState = MainComponents::unbound;
    public final ValueProvider4 micAnimation = MainComponents::unbound;

    /** The activity-scoped bindings the translation screen's graph builds on (R8 b). */
    public final ComponentScope b;

    /** The activity's result dispatcher, one per screen. */
    public final ValueProvider4 resultDispatcher = CachingProviders.cached(ResultDispatcher::new);

    /** The result dispatcher (R8 name g, as the translation fragment reads it). */
    public final ResultDispatcher g() {
        return (ResultDispatcher) resultDispatcher.get();
    }

    /** The R8 names the translation fragment reads these bindings by. */
    public final ValueProvider4 A = searchConfig, I = loadingState, J = translationText, n = bottomBarState,
            f = insetsHelper, m = inputListener, i = cameraState, C = micAnimation;

    /** The main screen's bindings that MainScreenController reads (the div-pro lifecycle observer, the
     * bottom navigation setup, the navigation presenter, the action code handler): what builds them is
     * not known yet. */
    public final ValueProvider4 divProObserver = MainComponents::unbound;
    public final ValueProvider4 bottomNavigationSetup = MainComponents::unbound;
    public final ValueProvider4 navigationPresenter = MainComponents::unbound;
    public final ValueProvider4 actionHandler = MainComponents::unbound;

    /**
     * The legacy graph's view-model factory: ActivityDependencyProvider kind 9 asks it for the translation
     * fragment's fragment-scoped model (ResettableState), kind 7 (through IntentModelFactoryProvider) for the
     * activity's IntentState. Both models are plain; GUESS: nothing else in the tree asks it for a model.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory dependencies() {
        return new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                if (modelClass == IntentState.class) {
                    return (T) new IntentState();
                }
                return (T) new ResettableState();
            }
        };
    }

    /** The screen's navigator, its new-intent handler and its state provider: not built yet. */
    public final Navigator getNavigator() {
        return (Navigator) unbound();
    }

    public final NewIntentHandler getIntentHandler() {
        return (NewIntentHandler) unbound();
    }

    public final StateProvider getStateProvider() {
        return (StateProvider) unbound();
    }

    /** The intent handler the controller forwards the activity's new intents to. */
    public interface NewIntentHandler extends IntentHandler {
        void onNewIntent(android.content.Intent intent);
    }

    private static Object unbound() {
        throw new IllegalStateException("No binding");
    }

    public MainComponents(TranslateComponent appComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        this.activityInstance = InstanceProvider.of(activity);
        this.webViewFactory = CachingProviders.cached(new PairSwitchFactory(activityInstance, appComponent.screenHolderProvider, (byte) 20));
        this.b = new ComponentScope(this);
    }
}
