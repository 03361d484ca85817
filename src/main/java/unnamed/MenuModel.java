package unnamed;

import android.view.Menu;

/**
 * A menu model (appcompat's menu builder shape) as WebViewAdapter, DispatchRunnable3, MenuAnimTask
 * and ExpandedMenuPresenter name it: a Menu; only the members its users call.
 */
public interface MenuModel extends Menu {
}
