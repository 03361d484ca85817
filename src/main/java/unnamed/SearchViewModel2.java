package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/** The search input's view model on the main screen (binding 8 of TypedProvider). */
public final class SearchViewModel2 {
    public final MainActivity activity;

    public SearchViewModel2(MainActivity activity) {
        this.activity = activity;
    }
}
