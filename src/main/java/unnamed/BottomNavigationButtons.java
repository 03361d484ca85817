package unnamed;

import android.view.ViewGroup;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The legacy main screen's bottom navigation buttons' presenter: ProviderSwitch2 kind 15 builds it
 * over the activity, the screen's collections (the dialog holder of its graph) and the app's
 * settings store; the first commit's MainScreenController cast this binding to the class that kind
 * builds. GUESS: bind() maps the buttons of the layout's bottom bar (mt_activity_main_base) by
 * their tags, the buttons' names; the latest collections and sync state are kept for the buttons
 * to show.
 */
public final class BottomNavigationButtons extends NavigationButtonsPresenter {
    public final MainActivity activity;
    public final DialogHolder collections;
    public final ActivityHolder settings;
    /** The last value of the collections flow, null before the first. */
    public Object lastCollections;
    /** The last collections sync state, null before the first. */
    public Object lastSyncState;

    public BottomNavigationButtons(MainActivity activity, DialogHolder collections, ActivityHolder settings) {
        this.activity = activity;
        this.collections = collections;
        this.settings = settings;
    }

    @Override
    public final void bind() {
        buttons.clear();
        ViewGroup bar = activity.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < bar.getChildCount(); i++) {
            MtUiControlView button = (MtUiControlView) bar.getChildAt(i);
            buttons.put(BottomNavigationButton.valueOf((String) button.getTag()), button);
        }
    }

    @Override
    public final void onCollections(Object collections) {
        this.lastCollections = collections;
    }

    @Override
    public final void onSyncState(Object syncState, boolean redesignEnabled) {
        this.lastSyncState = syncState;
    }
}
