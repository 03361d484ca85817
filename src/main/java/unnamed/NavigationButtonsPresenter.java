package unnamed;

import java.util.EnumMap;
import java.util.Map;

import ru.yandex.mt.ui.MtUiControlView;

/**
 * The bottom navigation's buttons of the legacy main screen, by button. bind() fills the map; a
 * button with no view stays out of it. Which views it binds, and how collections and their sync
 * state are shown on them, no caller shows: left to the implementation.
 */
public abstract class NavigationButtonsPresenter {
    public final Map<BottomNavigationButton, MtUiControlView> buttons = new EnumMap<>(BottomNavigationButton.class);

    public abstract void bind();

    /** Called with each value of the collections flow while the host is started. */
    public abstract void onCollections(Object collections);

    /** Called with each value of the collections sync state while the host is started. */
    public abstract void onSyncState(Object syncState, boolean redesignEnabled);
}
