package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The menu presenter TypedHolder6 forwards sub-menu events for: its own menu c (a sub-menu other
 * than it is reported) and the callback e it reports to (may be null).
 */
public class da {
    public MenuBuilder c;
    public MenuPresenter.Callback e;
}
