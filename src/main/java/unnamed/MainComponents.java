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
    /** The window insets helper the translation fragment takes from this graph and only keeps. GUESS: its
     * class is not in the tree (the fragment reads it as any object), so it is a plain object, one per screen. */
    public final ValueProvider4 insetsHelper = CachingProviders.cached(Object::new);
    /** The translation screen's input text, one per screen (the fragment tells it each edit). GUESS: InputTextState. */
    public final ValueProvider4 inputListener = CachingProviders.cached(InputTextState::new);
    /** The camera button's state (the fragment hands it to its TranslateInputPresenter). GUESS: CameraButtonState. */
    public final ValueProvider4 cameraState;
    /** The holder of the mic animation overlay (ComponentProviderRest kind 17 over the activity, waiting
     * in pending: this is its body). GUESS: the overlay is inflated into the activity's content frame;
     * layout 2131559110 is the overlay's, inflated only when the overlay is first shown. */
    public final ValueProvider4 micOverlayHolder;
    /** The mic animation (ServiceProvider2 kind 19: the search config, the overlay holder, the activity). */
    public final ValueProvider4 micAnimation;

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
            f = insetsHelper, m = inputListener;
    /** The camera state, by the R8 name the translation fragment reads it (set with it below). */
    public final ValueProvider4 i;
    /** The mic animation, by the R8 name the translation fragment reads it (set with it below). */
    public final ValueProvider4 C;

    /** The div-pro lifecycle observer and the action code handler MainScreenController reads: what
     * builds them is not known yet. */
    public final ValueProvider4 divProObserver = () -> unbound("the div-pro lifecycle observer");
    /** The screen's navigator (one per screen): MainScreenController navigates with it, and the translate
     * screen's components hold it as their router (BottomNavigationClick casts that router to Navigator). */
    public final ValueProvider4 navigator;
    /** The destinations the navigator shows, which the controller follows (GUESS: the navigator's flow). */
    public final ValueProvider4 navigationPresenter;
    /** GUESS: what handles the codes is not in the tree; the screens' own permission requests reach their
     * fragments through the activity's super call before the code gets here (the translation screen's mic,
     * camera and storage requests), and the main screen asks for none of its own, so a code needs nothing
     * more here (the redesigned screen's delegate also does nothing with it). */
    public final ValueProvider4 actionHandler = () -> (ActionCodeHandler) action -> { };

    /** The bottom navigation's button labels (ComponentFactory3 kind 17 over the app's analytics). */
    public final ValueProvider4 buttonLabels;
    /**
     * The translate screen's components (TypedProviderFactory kind 0, the one kind that builds a
     * TranslateScreenComponents, which MainScreenController reads from the setup's second provider):
     * the activity, the navigator, the bottom navigation buttons' presenter (handed over unresolved),
     * the dialog holder (the screen's collections), the button labels, the navigation presenter, the
     * app's settings store (ActivityHolder, as the controller's) and the app's data source
     * (DataSourceHolder2, as the translation screen reads TranslateComponent.appContext).
     */
    public final ValueProvider4 screenComponents;
    /** The buttons' presenter: the first commit's controller cast it to the class ProviderSwitch2 kind 15
     * builds (over the activity, the dialog holder and the settings store), one per screen. */
    public final ValueProvider4 navigationButtons;
    /** The screen's collections, which its graph names the dialog holder (one per screen). */
    public final ValueProvider4 dialogHolder = CachingProviders.cached(MainCollections::new);
    /** The translate screen components' presenter: the navigation presenter (see TypedProviderFactory). */
    public final ValueProvider4 translationPresenter;
    /** Run once for its side effect before the screen components are fetched. GUESS: what it sets up is
     * not in the tree; it does nothing. */
    public final ValueProvider4 setupInitializer = () -> kotlin.Unit.INSTANCE;
    /** Told when the setup ends. GUESS: nothing in the tree listens for it (SetupCallback has no
     * implementer), so the callback does nothing. */
    public final ValueProvider4 setupCallback = () -> (SetupCallback) () -> { };
    /** What the legacy main screen sets its bottom navigation up with (one per screen). */
    public final ValueProvider4 bottomNavigationSetup;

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

    public final Navigator getNavigator() {
        return (Navigator) navigator.get();
    }

    /** The screen's new-intent handler; its state provider is not built yet. */

    public final NewIntentHandler getIntentHandler() {
        // GUESS: the intent goes to the screen shown in the fragment holder when it takes new intents
        // (the translation and collections screens are NewIntentListeners), as the launch intent goes
        // to the translation screen.
        // GUESS: an intent for the translation screen (the camera's "open in translator", TR_OCR)
        // arriving while another tab is shown opens the translate destination first, so the text is
        // not dropped; the collections screen keeps its own links (VIEW).
        return intent -> {
            androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
            androidx.fragment.app.Fragment shown = fragments.findFragmentById(ru.yandex.translate.R.id.fragment_holder);
            if (!(shown instanceof TranslationFragment) && !(shown instanceof CollectionFragment && android.content.Intent.ACTION_VIEW.equals(intent.getAction()))) {
                getNavigator().navigate(new TranslateDestination(null));
                fragments.executePendingTransactions();
                shown = fragments.findFragmentById(ru.yandex.translate.R.id.fragment_holder);
            }
            if (shown instanceof NewIntentListener) {
                ((NewIntentListener) shown).onNewIntent(intent);
            }
        };
    }

    public final StateProvider getStateProvider() {
        return (StateProvider) unbound("the main screen's state provider (StateProvider)");
    }

    /** The intent handler the controller forwards the activity's new intents to. */
    public interface NewIntentHandler extends IntentHandler {
        void onNewIntent(android.content.Intent intent);

        /** GUESS: as a handler in a chain it hands the intent on the same way and takes it. */
        default boolean handle(android.content.Intent intent) {
            onNewIntent(intent);
            return true;
        }
    }

    private static Object unbound(String what) {
        throw new IllegalStateException("No binding: " + what);
    }

    public MainComponents(TranslateComponent appComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        this.activityInstance = InstanceProvider.of(activity);
        this.webViewFactory = CachingProviders.cached(new PairSwitchFactory(activityInstance, appComponent.screenHolderProvider, (byte) 20));
        this.navigator = CachingProviders.cached(() -> new MainScreenNavigator(activity));
        this.navigationPresenter = CachingProviders.cached(() -> new NavigationPresenter(((MainScreenNavigator) navigator.get()).destinations));
        this.micOverlayHolder = () -> new PagerHolder(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> activity.findViewById(android.R.id.content)), 2131559110);
        this.micAnimation = CachingProviders.cached(new ServiceProvider2(searchConfig, micOverlayHolder, activityInstance, (byte) 19));
        this.C = micAnimation;
        this.cameraState = CachingProviders.cached(() -> new CameraButtonState(activity));
        this.i = cameraState;
        this.buttonLabels = new ComponentFactory3(appComponent.translateAnalyticsProvider, (byte) 17);
        this.translationPresenter = navigationPresenter;
        this.navigationButtons = CachingProviders.cached(new ProviderSwitch2(activityInstance, dialogHolder, appComponent.activityHolder, (byte) 15));
        TypedProviderFactory screenComponentsFactory = new TypedProviderFactory(activityInstance, navigator, navigationButtons,
                dialogHolder, buttonLabels, translationPresenter, appComponent.activityHolder, appComponent.appContext, (byte) 0);
        // The bottom navigation's click reports the selected button from the screen components'
        // state: the screen's selection, which the controller keeps following the destinations.
        this.screenComponents = CachingProviders.cached(() -> {
            TranslateScreenComponents built = (TranslateScreenComponents) screenComponentsFactory.get();
            built.state = (BottomNavigationState) bottomNavigationState.get();
            return built;
        });
        this.bottomNavigationSetup = CachingProviders.cached(() -> new BottomNavigationSetup(setupInitializer, screenComponents, setupCallback));
        this.b = new ComponentScope(this);
    }
}
