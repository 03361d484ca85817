package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The legacy main screen's graph for one MainActivity, over the shared translate component. The
 * activity hands it out as its legacy API; MainScreenController reads its bindings.
 */
public final class MainComponents {
    public final TranslateComponent appComponent;
    public final MainActivity activity;

    public MainComponents(TranslateComponent appComponent, MainActivity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }
}
