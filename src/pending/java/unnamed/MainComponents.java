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

    public MainComponents(TranslateComponent appComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }
}
