package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The legacy main screen's graph for one MainActivity, over the shared translate component. The
 * activity hands it out as its legacy API; MainScreenController reads its bindings.
 */
public final class MainComponents {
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

    public MainComponents(TranslateComponent appComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
        this.activityInstance = InstanceProvider.of(activity);
        this.webViewFactory = CachingProviders.cached(new PairSwitchFactory(activityInstance, appComponent.screenHolderProvider, (byte) 20));
    }
}
